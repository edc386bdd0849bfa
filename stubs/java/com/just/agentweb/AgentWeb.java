// Stand-in for AgentWeb (not served): only the members the app calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Holds the WebView a page runs in; the app only keeps a reference to it. */
public class AgentWeb {

    private final WebView webView;

    public AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
