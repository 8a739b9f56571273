package com.dorbenia.weac.activities;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.just.agentweb.WebViewClient;
import com.viewstreetvr.net.net.util.SharePreferenceUtils;
import com.yingyongduoduo.ad.config.AgreementScripts;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

class ScenicWebViewClient extends WebViewClient {

    final ScenicWebViewActivity activity;

    ScenicWebViewClient(ScenicWebViewActivity scenicWebViewActivity) {
        activity = scenicWebViewActivity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // At most one message 1 is queued: rapid page starts within 50 ms collapse into a single
        // delivery.
        if (!activity.handler.hasMessages(1)) {
            activity.handler.sendEmptyMessageDelayed(1, 50L);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Matching remote resources are fetched directly and returned with permissive CORS headers
        if (!(url.startsWith("http://localhost")
                || url.startsWith("file:///android_asset")
                || !(url.contains("en90.com") || AgreementScripts.isProxyUrl(url)))) {
            try {
                URL resourceUrl = new URL(url);
                HttpURLConnection httpConn = (HttpURLConnection) resourceUrl.openConnection();
                // Only the connect timeout is set.
                httpConn.setConnectTimeout(5000);
                httpConn.setRequestMethod("GET");
                // Non-200 statuses return null, which tells the WebView to load the request
                // itself.
                if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = httpConn.getInputStream();
                    // The header is looked up in two casings and then guessed from the stream; the
                    // MIME type can still end up null.
                    String mimeType = httpConn.getHeaderField("Content-Type");
                    if (TextUtils.isEmpty(mimeType)) {
                        mimeType = httpConn.getHeaderField("content-type");
                    }
                    if (TextUtils.isEmpty(mimeType)) {
                        mimeType = URLConnection.guessContentTypeFromStream(inputStream);
                    }
                    final Map<String, String> header = new HashMap<>();
                    header.put("Access-Control-Allow-Origin", "*");
                    header.put("Access-Control-Allow-Headers", "X-Requested-With");
                    header.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                    header.put("Access-Control-Allow-Credentials", "true");
                    // UTF-8 is declared as the encoding for every content type, and the open
                    // stream is handed to the WebView to read.
                    return new WebResourceResponse(mimeType, "UTF-8", HttpURLConnection.HTTP_OK, "ok", header, inputStream);
                }
                return null;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any exception also returns null, so the WebView falls back to its own loading.
            return null;
        }
        return super.shouldInterceptRequest(view, request);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String tempUrl = request.getUrl().toString();
        // Returning true consumes the navigation, so an empty URL is not loaded.
        if (TextUtils.isEmpty(tempUrl)) {
            return true;
        }

        Log.e(ScenicWebViewActivity.class.getSimpleName(), "tempUrl = " + tempUrl);

        // A true result from isUrlAllowed blocks the navigation.
        boolean interecptUrl = activity.isUrlAllowed(tempUrl);
        if (interecptUrl) {
            Log.e(ScenicWebViewActivity.class.getSimpleName(), "interecptUrl = true");
            return true;
        }
        // This specific baidumap link always reloads the current page instead of opening the
        // scheme.
        if (tempUrl.startsWith("baidumap://map?src=webapp.default.all.callnaopen_UCBrowser")) {
            activity.agentWeb.getUrlLoader().reload();
            return true;
        }
        if (tempUrl.startsWith("baidumap://")) {
            // Other baidumap links reload only once per install, tracked by isFirstLoad in shared
            // preferences. After that they are swallowed without any reload.
            Boolean isFirstLoad = (Boolean) SharePreferenceUtils.get("isFirstLoad", true);
            if (isFirstLoad) {
                activity.agentWeb.getUrlLoader().reload();
                SharePreferenceUtils.put("isFirstLoad", false);
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, request);
    }

}
