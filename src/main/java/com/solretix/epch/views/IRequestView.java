package com.solretix.epch.views;

import retrofit2.Call;

/**
 * Presenter side: starts and cancels one Retrofit request.
 */
public interface IRequestView<T> extends IParentView {
    /**
     * called to start the retrofit request by the Presenter
     *
     * @param request the retrofit request
     */
    void request(Call<T> request, boolean wasCancelable);

    /**
     * called to cancel the retrofit request by the Presenter
     */
    void cancelRequest();
}
