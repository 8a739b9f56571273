/*
 * Plain fragment-activity base that logs the concrete subclass name on creation and removes the
 * saved fragment-state entry from the incoming bundle after super.onCreate has run.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dorbenia.weac.util.LogUtil;

public class BaseActivitySimple extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logError("BaseActivitySimple", getClass().getSimpleName());

        if (null != savedInstanceState) {
            savedInstanceState.remove("androidx.fragment.app.Fragment");
        }
    }

}
