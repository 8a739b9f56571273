package com.dorbenia.weac.dialog;

import android.view.View;

import com.viewstreetvr.net.net.InterfaceManager.LoginInterface;

/**
 * Confirm action of the delete prompt. It shows progress, which DeleteAccountDialog.logoutEvent
 * dismisses when a DeleteUserEvent arrives, then sends the request.
 */
class LogoutClickListener implements View.OnClickListener {
    final DeleteAccountDialog dialog;
    final String password;

    LogoutClickListener(DeleteAccountDialog deleteAccountDialog, String password) {
        this.dialog = deleteAccountDialog;
        this.password = password;
    }

    @Override 
    public void onClick(View view) {
        this.dialog.showProgress();
        LoginInterface.logoutAccount(this.password);
    }
}
