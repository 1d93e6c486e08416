/*
 * Receives a finished call's body and status code, or its error.
 */
package com.solretix.epch.views;

public interface IResponseView<T> extends IParentView {

    void error(Object t);


    void responseOk(T body, int code);


}
