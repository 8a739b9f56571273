/*
 * Dialog click handler that reloads the pay activity's products. The button index is ignored, so
 * every button of the dialog does the same.
 */
package com.dorbenia.weac.activities;

import android.content.DialogInterface;

class PayVipConfirmListener implements DialogInterface.OnClickListener {

    final PayVipActivity activity;

    PayVipConfirmListener(PayVipActivity payVipActivity) {
        activity = payVipActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.loadProducts();
    }

}
