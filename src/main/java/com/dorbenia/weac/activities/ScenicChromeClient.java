/*
 * A WebChromeClient that overrides no methods, so every callback keeps the default behaviour; it
 * only keeps its activity.
 */
package com.dorbenia.weac.activities;

import android.webkit.WebChromeClient;

/**
 * The web view's chrome client; the owner sets the title itself.
 */
class ScenicChromeClient extends WebChromeClient {

    final ScenicWebViewActivity activity;

    ScenicChromeClient(ScenicWebViewActivity scenicWebViewActivity) {
        activity = scenicWebViewActivity;
    }
}
