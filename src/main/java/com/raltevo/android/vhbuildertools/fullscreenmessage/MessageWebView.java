/*
 * Web view for in-app messages, configured once in its constructor: JavaScript and DOM storage on,
 * zoom off, caching off, and file and content access off. It installs a chrome client for progress
 * and a view client for links and errors, and both read listener and currentUrl from this view.
 * Long presses are consumed and haptic feedback is disabled.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.raltevo.android.vhbuildertools.callbacks.ViewCallback;
import androidx.core.view.ViewCompat;
import com.raltevo.android.vhbuildertools.viewcompat.ViewRegistry;

import java.util.WeakHashMap;

public final class MessageWebView extends WebView {
    /**
     * Used by LinkWebViewClient to get the deeplink handler instance.
     */
    public final Context context;
    /**
     * Set by the owner after construction; every client checks it for null, so events that arrive
     * before it is set are dropped.
     */
    public FullscreenMessageListener listener;
    public String currentUrl = null;

    public MessageWebView(final Context context) {
        super(context);
        this.context = context;

        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(false);
        getSettings().setUseWideViewPort(true);

        // With caching off, each showing fetches the message again rather than reusing a stored
        // copy.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setDomStorageEnabled(true);

        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);

        // swallow long clicks and turn off haptic feedback
        setOnLongClickListener(new ConsumeLongClickListener(this));
        setHapticFeedbackEnabled(false);
        setLongClickable(false);

        setWebChromeClient(new ProgressChromeClient(this));
        setWebViewClient(new LinkWebViewClient(this));

        ViewCallback insetsCallback = new ViewCallback(this, 13);
        WeakHashMap views = ViewRegistry.views;
        ViewCompat.setOnApplyWindowInsetsListener(this, insetsCallback);
    }
}
