/*
 * Cancel listener for the delete-account confirmation prompt. Clicking it does nothing, which
 * leaves MessageDialog to dismiss itself.
 */
package com.dorbenia.weac.dialog;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final DeleteAccountDialog dialog;

    NoOpClickListener(DeleteAccountDialog deleteAccountDialog) {
        this.dialog = deleteAccountDialog;
    }

    @Override 
    public void onClick(View view) {
    }
}
