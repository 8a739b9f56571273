/*
 * Watches the feedback box of its FeedbackFragment, cutting the text at 200 characters and writing
 * a count such as 57/200 into the counter view.
 */
package com.dorbenia.weac.fragment;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {

    final FeedbackFragment owner;

    FeedbackTextWatcher(FeedbackFragment feedbackFragment) {
        owner = feedbackFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Limit the feedback text to 200 characters and show the count
        int length = s.length();
        if (length > 200) {
            // Setting the text fires this watcher again with 200 characters, which takes the else
            // branch, and the cursor is then moved to the end; pasting 250 characters keeps the
            // first 200.
            owner.binding.suggestEditText.setText(s.subSequence(0, 200));
            owner.binding.suggestEditText.setSelection(200);
            owner.binding.countText.setText("200/200");
        } else {
            owner.binding.countText.setText(length + "/200");
        }
    }
}
