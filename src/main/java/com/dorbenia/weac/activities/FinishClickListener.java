/*
 * Click handler that finishes the about activity it holds, closing that screen when the view is
 * tapped.
 */
package com.dorbenia.weac.activities;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final AboutActivity activity;

    FinishClickListener(AboutActivity aboutActivity) {
        activity = aboutActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

}
