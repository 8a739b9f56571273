/*
 * Keeps a reference to the owning web view fragment and overrides no callback, so every
 * WebChromeClient method keeps its default behaviour.
 */
package com.dorbenia.weac.fragment;

import android.webkit.WebChromeClient;

/**
 * The web view's chrome client; the owner sets the title itself.
 */
class WebChromeClientImpl extends WebChromeClient {

    final WebViewFragment fragment;

    WebChromeClientImpl(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }
}
