/*
 * Stand-in for com.hz.lib's DialogUtils (the com.hz.lib library can't be had): short toasts and
 * one progress dialog, shown on the context last handed to getInstance.
 */
package com.hz.lib.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class DialogUtils {
    private static DialogUtils instance;
    private Context context;
    private ProgressDialog progressDialog;

    public static DialogUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DialogUtils();
        }
        instance.context = context;
        return instance;
    }

    public void showShortToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog(String title, int messageId, boolean cancelable) {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, title, context.getString(messageId), true, cancelable);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
