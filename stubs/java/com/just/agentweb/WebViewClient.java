// Stand-in for AgentWeb's WebViewClient base, which can't be had here: a plain android WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
