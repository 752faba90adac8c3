package com.rennolio.ebook.payment_utility;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog for the payment web view: each show replaces the previous dialog, and
 * cancelLoading closes the one showing.
 */
public class LoadingDialog {

    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context, String message) {
        cancelLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void cancelLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
