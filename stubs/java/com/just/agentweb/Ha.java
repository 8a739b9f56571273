// Stand-in for AgentWeb's WebViewClient base, which can't be had here: a plain android WebViewClient.
package com.just.agentweb;

import android.webkit.WebViewClient;

public class Ha extends WebViewClient {
}
