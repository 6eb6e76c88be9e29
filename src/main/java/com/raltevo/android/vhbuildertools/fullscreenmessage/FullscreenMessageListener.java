/*
 * Callbacks that a MessageWebView raises through its clients: link clicks, load errors, page
 * start, page finish, progress and window insets. The fragment implements these and closes on
 * clicks and errors.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import androidx.core.view.WindowInsetsCompat;

public interface FullscreenMessageListener {
    void onItemClick(String url);

    void onReceivedError(int errorCode, String description, String failingUrl);

    void onPageLoadFinished(String url);

    void onPageLoadStarted(String url);

    void onApplyWindowInsets(WindowInsetsCompat windowInsets);

    void onPageLoadProgressChanged(int progress);
}
