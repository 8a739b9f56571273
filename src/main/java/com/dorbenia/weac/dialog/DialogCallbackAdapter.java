/*
 * Adapts MessageDialog's confirm and cancel callback to two View.OnClickListener instances, so
 * showConfirm callers can pass ordinary click listeners; either listener may be null.
 */
package com.dorbenia.weac.dialog;

import android.view.View;

class DialogCallbackAdapter implements MessageDialog.MessageCallback {
    final CommonDialog dialog;
    final View.OnClickListener confirmListener;
    final View.OnClickListener cancelListener;

    DialogCallbackAdapter(CommonDialog commonDialog, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        this.dialog = commonDialog;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    public void onConfirm() {
        if (this.confirmListener != null) {
            // No real view stands behind the callback, so listeners receive null and must not use
            // their view argument.
            this.confirmListener.onClick(null);
        }
    }

    @Override
    public void onCancel() {
        if (this.cancelListener != null) {
            this.cancelListener.onClick(null);
        }
    }
}
