/*
 * After the login dialog reports a successful login, the settings fragment refreshes its displayed
 * login state.
 */
package com.dorbenia.weac.fragment;

import com.dorbenia.weac.dialog.LoginDialog;

class TipDismissListener implements LoginDialog.LoginCallback {
    final SettingFragment fragment;

    TipDismissListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.updateLoginState();
    }
}
