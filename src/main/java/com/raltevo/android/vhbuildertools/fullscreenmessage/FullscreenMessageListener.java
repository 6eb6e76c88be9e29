package com.raltevo.android.vhbuildertools.fullscreenmessage;

import com.raltevo.android.vhbuildertools.viewcompat.ViewInsets;

/**
 * Events from MessageWebView's clients. Each is sent only when the web view's listener field is
 * non-null.
 */
public interface FullscreenMessageListener {
    void onItemClick(String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onPageLoadFinished(String url);

    void onPageLoadStarted(String url);

    void onApplyWindowInsets(ViewInsets windowInsets);

    void onPageLoadProgressChanged(int progress);
}
