/*
 * Web client for the agreement and web pages screen. It keeps the back button in step with the
 * WebView's history and throttles handler message 1 on page starts. After each load, unless the
 * page is exempt, it injects scripts that click certain map controls.
 */
package com.dorbenia.weac.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.just.agentweb.WebViewClient;

class UserAgreementWebViewClient extends WebViewClient {

    final UserAgreementActivity activity;

    UserAgreementWebViewClient(UserAgreementActivity userAgreementActivity) {
        activity = userAgreementActivity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The button is shown only while the WebView history allows going back, and it is
        // re-checked after every finished load.
        this.activity.backButton.setVisibility(this.activity.agentWeb.getWebCreator().getWebView().canGoBack() ? View.VISIBLE : View.GONE);
        // The exemption tests the activity's url field, not the url argument of the page that just
        // finished loading.
        if (!this.activity.exemptUrls.contains(this.activity.url) && !"https://www.windy.com/".equals(this.activity.url)) {
            // Each injected pair first defines a function that clicks every element carrying both
            // class names, then calls it.
            this.activity.agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun5() {var btnRight = document.getElementsByClassName('weather-map-scale-full js-statistics-btn');for(var i = 0; i < btnRight.length; i++) {btnRight[i].click()}}");
            this.activity.agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun5()");
            // Same pattern for the rain tab's class names.
            this.activity.agentWeb.getWebCreator().getWebView().loadUrl("javascript:function hideZiXun6() {var btnRight = document.getElementsByClassName('js-statistics-btn weather-map-tab-rain');for(var i = 0; i < btnRight.length; i++) {btnRight[i].click()}}");
            this.activity.agentWeb.getWebCreator().getWebView().loadUrl("javascript:hideZiXun6()");
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Nothing is queued when the activity has no url or message 1 is already pending, so page
        // starts within 50 ms produce one message.
        if (TextUtils.isEmpty(this.activity.url) || this.activity.handler.hasMessages(1)) {
            return;
        }
        this.activity.handler.removeMessages(1);
        this.activity.handler.sendEmptyMessageDelayed(1, 50L);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        String tempUrl = request.getUrl().toString();
        if (TextUtils.isEmpty(tempUrl)) {
            // Empty URLs are consumed; all others are logged and left to the base client.
            return true;
        } else {
            Log.e(UserAgreementActivity.class.getSimpleName(), "tempUrl = " + tempUrl);
            return super.shouldOverrideUrlLoading(webView, request);
        }
    }

}
