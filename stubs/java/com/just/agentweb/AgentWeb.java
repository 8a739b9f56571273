// Stand-in for the AgentWeb library, which can't be had here: puts an android.webkit.WebView into the
// given container with the given clients and JavaScript objects and loads the URL.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {

    public enum SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    private final WebView webView;
    private final WebCreator webCreator = new WebCreator();
    private final UrlLoader urlLoader = new UrlLoader();

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder a(Activity activity) {
        return new Builder(activity);
    }

    public static Builder a(Fragment fragment) {
        return new Builder(fragment.requireActivity());
    }

    /** Steps back in the page history; false when there is none. */
    public boolean a() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    public void b() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    public UrlLoader g() {
        return urlLoader;
    }

    public WebCreator h() {
        return webCreator;
    }

    public class WebCreator {
        public WebView c() {
            return webView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        /** Reloads the current page. */
        public void a() {
            webView.reload();
        }
    }

    public static class Builder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        Builder(Context context) {
            this.context = context;
        }

        public Builder a(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }

    public static class b_2 {
        private final Builder builder;
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();
        private Ha webViewClient;
        private WebChromeClient chromeClient;

        b_2(Builder builder) {
            this.builder = builder;
        }

        public b_2 a(String name, Object jsObject) {
            jsObjects.put(name, jsObject);
            return this;
        }

        public b_2 a(Ha client) {
            webViewClient = client;
            return this;
        }

        /** Only matters for JavaScript objects on very old Android, so it changes nothing here. */
        public b_2 a(SecurityType type) {
            return this;
        }

        public b_2 a(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public e a() {
            return new e(this);
        }
    }

    public static class e {
        private final b_2 settings;
        private WebView webView;

        e(b_2 settings) {
            this.settings = settings;
        }

        /** Builds the WebView and puts it into the parent. */
        public e a() {
            if (webView == null) {
                webView = new WebView(settings.builder.context);
                webView.getSettings().setJavaScriptEnabled(true);
                if (settings.webViewClient != null) {
                    webView.setWebViewClient(settings.webViewClient);
                }
                if (settings.chromeClient != null) {
                    webView.setWebChromeClient(settings.chromeClient);
                }
                for (Map.Entry<String, Object> js : settings.jsObjects.entrySet()) {
                    webView.addJavascriptInterface(js.getValue(), js.getKey());
                }
                settings.builder.parent.addView(webView, settings.builder.layoutParams);
            }
            return this;
        }

        /** Loads the url (nothing when it is null). */
        public AgentWeb a(String url) {
            a();
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
