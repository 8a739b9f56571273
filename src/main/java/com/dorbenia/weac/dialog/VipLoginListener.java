/*
 * Answers the login question from VipDialog: confirming opens a LoginDialog whose callback opens
 * the payment screen and then dismisses the VIP dialog, reached through its context field.
 */
package com.dorbenia.weac.dialog;

import android.content.Intent;

import com.dorbenia.weac.activities.PayVipActivity;

class VipLoginListener implements MessageDialog.MessageCallback {

    final VipDialog dialog;

    VipLoginListener(VipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        new LoginDialog(dialog.context)
                .setCallback(() -> {
                    dialog.context.startActivity(new Intent(dialog.context, PayVipActivity.class));
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Cancelling does nothing, leaving the VIP dialog open.
     */
    @Override
    public void onCancel() {

    }
}
