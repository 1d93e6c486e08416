/*
 * Progress callbacks shared by the request and response view interfaces.
 */
package com.solretix.epch.views;

public interface IParentView {
    void showProgress(boolean wasCancelable);

    void disMissProgress(boolean wasCancelable);
}
