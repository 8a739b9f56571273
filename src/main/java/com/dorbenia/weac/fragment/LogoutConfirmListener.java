/*
 * Confirming the logout dialog clears the login through CacheUtils.exitLogin and then asks the
 * settings fragment to redraw its login state; cancelling does nothing.
 */
package com.dorbenia.weac.fragment;

import com.dorbenia.weac.dialog.MessageDialog;
import com.viewstreetvr.net.net.CacheUtils;

class LogoutConfirmListener implements MessageDialog.MessageCallback {
    final SettingFragment fragment;

    LogoutConfirmListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        CacheUtils.exitLogin();
        fragment.updateLoginState();
    }

    @Override
    public void onCancel() {
    }


}
