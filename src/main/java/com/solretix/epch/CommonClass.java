/*
 * Wraps one activity to show toasts and a single reusable progress dialog, and offers a static
 * connectivity check that needs no instance.
 */
package com.solretix.epch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Toasts, the progress dialog and the network check shared by the screens.
 */
public class CommonClass {

    private final Activity activity;
    private Dialog progressDialog;

    public CommonClass(Activity activity) {
        this.activity = activity;
    }

    public void showToast(String message, boolean isLong) {
        Toast.makeText(activity, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is built on first use and then kept, so repeated calls reuse one window; only its
     * cancelable flag is set again on each show.
     */
    public void showDialog(boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new Dialog(activity);
            progressDialog.setContentView(R.layout.dialog_progress);
        }
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    public void dismissDialog(boolean wasCancelable) {
        // Does nothing when no dialog was ever built or it is already closed, so a second call has
        // no effect.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static boolean isOnline(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the info is null, so this returns false; the scan screen test
        // relies on that to get the offline toast.
        return networkInfo != null && networkInfo.isConnected();
    }
}
