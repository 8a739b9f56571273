package com.dorbenia.weac.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final RegisterDialog dialog;

    PhoneTextWatcher(RegisterDialog registerDialog) {
        this.dialog = registerDialog;
    }

    @Override 
    public void afterTextChanged(Editable editable) {
    }

    @Override 
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * After every edit, dialog.verificationCode holds the trimmed current text. The before and
     * after hooks do nothing.
     */
    @Override 
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.dialog.verificationCode = charSequence.toString().trim();
    }
}
