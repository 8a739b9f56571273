/*
 * Reacts to page loads in WebViewFragment's web view: after each load it shows the back arrow when
 * the web view has history and runs page scripts. The scripts are skipped when the fragment's url
 * is in hideRuleUrls or equals the one fixed address compared here.
 */
package com.dorbenia.weac.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

class WeatherWebViewClient extends WebViewClient {

    final WebViewFragment fragment;

    WeatherWebViewClient(WebViewFragment webViewFragment) {
        fragment = webViewFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Visibility is worked out again on every finished load, so going back to the first page
        // hides the arrow again.
        boolean canGoBack = fragment.agentWeb.getWebCreator().getWebView().canGoBack();
        fragment.binding.ivReback.setVisibility(canGoBack ? View.VISIBLE : View.GONE);
        // Inject scripts that click the page's map buttons
        if (!fragment.hideRuleUrls.contains(fragment.url) && !"https://www.windy.com/".equals(fragment.url)) {
            // Each script takes two loads: the first javascript: URL defines a global function,
            // and the second calls it. Each function clicks every element that carries the given
            // class names.
            fragment.agentWeb.getWebCreator().getWebView().loadUrl("javascript:" +
                    "function hideZiXun5() {" +
                    "var btnRight = document.getElementsByClassName('weather-map-scale-full js-statistics-btn');" +
                    "for(var i = 0; i < btnRight.length; i++) {" +
                    "btnRight[i].click()}}");
            fragment.agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun5()");

            fragment.agentWeb.getWebCreator().getWebView().loadUrl("javascript:" +
                    "function hideZiXun6() {" +
                    "var btnRight = document.getElementsByClassName('js-statistics-btn weather-map-tab-rain');" +
                    "for(var i = 0; i < btnRight.length; i++) {" +
                    "btnRight[i].click()}}");
            fragment.agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun6()");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Logs each requested URL and keeps the default loading behaviour.
        Log.e("11111", "shouldOverrideUrlLoading = " + uri.toString());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
