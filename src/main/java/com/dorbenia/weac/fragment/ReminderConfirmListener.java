/*
 * When the delete-account dialog reports success, the settings fragment refreshes its displayed
 * login state.
 */
package com.dorbenia.weac.fragment;

import com.dorbenia.weac.dialog.DeleteAccountDialog;

class ReminderConfirmListener implements DeleteAccountDialog.DeleteCallback {
    final SettingFragment fragment;

    ReminderConfirmListener(SettingFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSuccess() {
        fragment.updateLoginState();
    }
}
