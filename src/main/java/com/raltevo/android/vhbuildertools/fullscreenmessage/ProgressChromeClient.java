/*
 * Chrome client that forwards load progress to the web view's listener, dropping it while no
 * listener is set; requests to close the window are ignored.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final MessageWebView webView;

    public ProgressChromeClient(MessageWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (webView.listener != null) {
            webView.listener.onPageLoadProgressChanged(progress);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
    }
}
