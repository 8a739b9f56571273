/*
 * A Dialog base with two helpers for subclasses. showConfirm opens a separate MessageDialog and
 * routes its confirm and cancel buttons to plain click listeners through DialogCallbackAdapter.
 * showProgress and dismissProgress manage one reusable ProgressDialog.
 */
package com.dorbenia.weac.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public class CommonDialog extends Dialog {
    private Context context;
    private ProgressDialog progressDialog;

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void showConfirm(String title, String content, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        MessageDialog messageDialog = new MessageDialog(this.context);
        messageDialog.setTitleText(title);
        messageDialog.setMessage(content);
        messageDialog.setCallback(new DialogCallbackAdapter(this, confirmListener, cancelListener));
        messageDialog.show();
    }

    public void showProgress() {
        // The ProgressDialog is created on first use and kept, so calling dismissProgress before
        // any showProgress does nothing.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getContext());
        }
        // A progress dialog already on screen is dismissed and shown again, so repeated calls
        // leave a single progress window.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog.show();
    }

    public void dismissProgress() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
