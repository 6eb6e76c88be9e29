/*
 * Web view client that turns link navigation and load errors in a MessageWebView into calls on
 * that view's listener. It records each page's URL in currentUrl when loading starts. A navigation
 * to that same URL loads normally. Any other non-empty URL is passed to the deeplink handler and
 * reported as an item click, and the web view does not load it. Every error path, SSL errors
 * included, is forwarded as onReceivedError.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pushio.manager.PIOLogger;
import com.pushio.manager.PIORsysHyperlinkHandler;

public final class LinkWebViewClient extends WebViewClient {
    public final MessageWebView webView;

    public LinkWebViewClient(MessageWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        PIOLogger.v("PIOWebV sOUL u: " + url);
        PIOLogger.v("PIOWebV sOUL cu: " + webView.currentUrl);
        // Returning true stops the web view from loading the URL; false lets it load. For example,
        // with currentUrl "page.html" a click on "PAGE.HTML" matches when case is ignored and
        // returns false, while "other.html" returns true.
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(webView.currentUrl)
                    && webView.currentUrl.equalsIgnoreCase(url)) {
                // the link clicked was same as loaded. Skip!
                return false;
            }

            // Fetch deeplink URL
            PIORsysHyperlinkHandler.getInstance(webView.context).fetchDeeplinkUrlForWebUrl(url);

            // Inform listener
            if (webView.listener != null) {
                webView.listener.onItemClick(url);
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Newer callback that passes the URL to the string overload so both paths share one rule;
        // a request with no URL lets the load go ahead.
        Uri requestUrl = request.getUrl();
        if (requestUrl != null) {
            return shouldOverrideUrlLoading(view, requestUrl.toString());
        }

        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Stored before the listener is told, so the next link check compares against the page now
        // loading.
        webView.currentUrl = url;
        if (webView.listener != null) {
            webView.listener.onPageLoadStarted(url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (webView.listener != null) {
            webView.listener.onPageLoadFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        CharSequence errorDescription = error.getDescription();
        Uri failingUri = request.getUrl();

        // Errors that lack a URL or a description are dropped rather than forwarded.
        if (failingUri != null && errorDescription != null) {
            onReceivedError(view, error.getErrorCode(), errorDescription.toString(), failingUri.toString());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // An SSL error always cancels the load. The listener gets the primary error code and a
        // null failing URL, so with the fragment as listener the message closes.
        handler.cancel();
        if (webView.listener != null) {
            webView.listener.onReceivedError(error.getPrimaryError(), error.toString(), null);
        }
    }

    @Override
    public void onReceivedError(WebView view,
                                int errorCode,
                                String description,
                                String failingUrl) {
        // Both the older callback and the request-based one above end here.
        if (webView.listener != null) {
            webView.listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

}
