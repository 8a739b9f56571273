/*
 * Click handler that marks the dialog activity's result as RESULT_OK and then finishes it, so the
 * caller receives a confirmation.
 */
package com.dorbenia.weac.activities;

import android.app.Activity;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {

    final MyDialogActivitySingle activity;

    DialogConfirmListener(MyDialogActivitySingle myDialogActivitySingle) {
        activity = myDialogActivitySingle;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

}
