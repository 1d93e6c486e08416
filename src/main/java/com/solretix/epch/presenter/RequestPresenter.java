/*
 * Runs a Retrofit call for a screen. request checks connectivity, shows progress and enqueues the
 * call. When the call finishes, it hides progress and hands the result to the IResponseView. The
 * last enqueued call is kept so cancelRequest can stop it.
 */
package com.solretix.epch.presenter;

import android.app.Activity;
import android.widget.Toast;

import com.solretix.epch.AppSharedPreference;
import com.solretix.epch.CommonClass;
import com.solretix.epch.views.IRequestView;
import com.solretix.epch.views.IResponseView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestPresenter implements IRequestView {

    private final IResponseView view;
    private final Activity activity;
    private Call request;
    private boolean isCall = false;
    private boolean wasCancelable = true;
    private AppSharedPreference preference;

    public RequestPresenter(IResponseView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public RequestPresenter(IResponseView view, Activity activity, AppSharedPreference preference) {
        this.view = view;
        this.activity = activity;
        this.preference = preference;
    }

    @Override
    public void showProgress(boolean wasCancelable) {
        this.wasCancelable = wasCancelable;
        this.view.showProgress(wasCancelable);
    }

    @Override
    public void disMissProgress(boolean wasCancelable) {
        this.view.disMissProgress(wasCancelable);
    }


    @Override
    public void request(Call request, boolean wasCancelable) {
        // When offline, only a toast appears: no progress is shown and the view receives neither
        // responseOk nor error.
        if (!CommonClass.isOnline(activity)) {
            Toast.makeText(activity, "No Internet Available!" +
                    "\nPlease try again", Toast.LENGTH_SHORT).show();
            return;
        }
        this.showProgress(wasCancelable);
        this.request = request;
        isCall = true;
        request.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                disMissProgress(wasCancelable);
                // 401 responses are not passed on to the view
                if (response.code() != 401) {
                    // Any other status is passed on. Retrofit gives a null body for non-2xx
                    // replies, so a 500 reaches responseOk as (null, 500).
                    view.responseOk(response.body(), response.code());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                disMissProgress(wasCancelable);
                // Cancellation also lands here, because a cancelled Retrofit call reports failure.
                view.error(t);
            }
        });
    }

    @Override
    public void cancelRequest() {
        // isCall is false until a request reaches enqueue, so the null call is never touched. A
        // later request replaces the stored call, so only the newest one can be cancelled.
        if (isCall) {
            request.cancel();
            isCall = false;
        }
    }
}
