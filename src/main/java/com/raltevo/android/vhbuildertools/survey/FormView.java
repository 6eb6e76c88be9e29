package com.raltevo.android.vhbuildertools.survey;

import android.webkit.WebView;

/** A form as it is on screen: the web view its page runs in. */
public final class FormView {
    private final WebView webView;

    public FormView(WebView webView) {
        this.webView = webView;
    }

    public WebView getView() {
        return webView;
    }
}
