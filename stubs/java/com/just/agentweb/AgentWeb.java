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

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Steps back in the page history; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    public void destroy() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            webView.loadUrl(url);
        }

        /** Reloads the current page. */
        public void reload() {
            webView.reload();
        }
    }

    public static class AgentBuilder {
        private final Context context;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /**
         * Adds no progress bar, unlike AgentWeb, whose default indicator shows page loading above
         * the page.
         */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static class CommonBuilder {
        private final AgentBuilder builder;
        private final Map<String, Object> jsObjects = new LinkedHashMap<>();
        private WebViewClient webViewClient;
        private WebChromeClient chromeClient;

        CommonBuilder(AgentBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder addJavascriptInterface(String name, Object jsObject) {
            jsObjects.put(name, jsObject);
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        /** Only matters for JavaScript objects on very old Android, so it changes nothing here. */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    public static class PreAgentWeb {
        private final CommonBuilder settings;
        private WebView webView;

        PreAgentWeb(CommonBuilder settings) {
            this.settings = settings;
        }

        /** Builds the WebView and puts it into the parent. */
        public PreAgentWeb ready() {
            if (webView == null) {
                webView = new WebView(settings.builder.context);
                // Only JavaScript is switched on, while AgentWeb's default settings also enable
                // DOM storage and more.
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
        public AgentWeb go(String url) {
            ready();
            if (url != null) {
                webView.loadUrl(url);
            }
            return new AgentWeb(webView);
        }
    }
}
