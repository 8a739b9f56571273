/*
 * Overrides no WebChromeClient method, so every callback keeps the default behaviour; the activity
 * reference is only stored.
 */
package com.dorbenia.weac.activities;

import android.webkit.WebChromeClient;

/**
 * The web view's chrome client; the owner sets the title itself.
 */
class UserAgreementChromeClient extends WebChromeClient {

    final UserAgreementActivity activity;

    UserAgreementChromeClient(UserAgreementActivity userAgreementActivity) {
        activity = userAgreementActivity;
    }
}
