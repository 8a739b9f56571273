/*
 * When a dialog is dismissed, checks whether the resume time for the fragment's tab has expired
 * and, if so, switches MainActivity to item 0.
 */
package com.dorbenia.weac.fragment;

import android.content.DialogInterface;

import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.web.WebLinks;

class ResumeDismissListener implements DialogInterface.OnDismissListener {

    final WebViewFragment fragment;

    ResumeDismissListener(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Tab type 0 checks the fifteenDayResumeTime key, and any other value checks
        // hoursResumeTime.
        boolean expire = WebLinks.isExpired(fragment.tabType == 0 ? "fifteenDayResumeTime" : "hoursResumeTime");
        if (expire) {
            // A fragment that is no longer attached to an activity skips the switch.
            if (fragment.getActivity() == null) {
                return;
            }
            ((MainActivity)fragment.getActivity()).navigateTo(0);
        }
    }
}
