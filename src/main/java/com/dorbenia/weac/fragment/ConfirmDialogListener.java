/*
 * Handles the two buttons of a message dialog on the settings screen: confirming opens a login
 * dialog, and cancelling only closes the message dialog.
 */
package com.dorbenia.weac.fragment;

import com.dorbenia.weac.dialog.LoginDialog;
import com.dorbenia.weac.dialog.MessageDialog;

class ConfirmDialogListener implements MessageDialog.MessageCallback {
    final SettingFragment fragment;

    final MessageDialog dialog;

    ConfirmDialogListener(SettingFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        // Nothing happens while the host activity is finishing, so no dialog is shown or dismissed
        // on a closing window.
        if (!fragment.requireActivity().isFinishing()) {
            new LoginDialog(fragment.getActivity()).show();
            dialog.dismiss();
        }
    }

    @Override
    public void onCancel() {
        if (!fragment.requireActivity().isFinishing()) {
            dialog.dismiss();
        }
    }


}
