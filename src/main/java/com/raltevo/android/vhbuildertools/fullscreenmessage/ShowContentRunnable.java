/*
 * Runnable that shows the message and loads its content, preferring the URL over the HTML, and
 * finishes the activity when neither is usable. It acts only while T0 holds an activity that is
 * not finishing. Any throwable is logged and then finishes the activity.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

import java.net.URL;

public final class ShowContentRunnable implements Runnable {
    public final PushIOMessageViewActivity activity;
    public final URL url;
    public final String html;

    public ShowContentRunnable(PushIOMessageViewActivity activity, URL url, String content) {
        this.activity = activity;
        this.url = url;
        this.html = content;
    }

    @Override
    public void run() {
        try {
            // Each check guards the next: T0 must be non-null, get must return non-null, and that
            // activity must not be finishing; otherwise the run does nothing.
            if (activity.T0 != null
                    && activity.T0.get() != null
                    && !((Activity) activity.T0.get()).isFinishing()) {
                // Called centred with zero offsets before any content is loaded.
                activity.R0.showAtLocation(activity.S0, Gravity.CENTER, 0, 0);
                if (url != null) {
                    activity.Q0.loadUrl(url.toString());
                } else if(!TextUtils.isEmpty(html)) {
                    // load HTML content only if we don't have the URL.
                    activity.Q0.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                } else {
                    // With neither a URL nor HTML there is nothing to show, so the activity
                    // closes.
                    activity.finish();
                }
            }
        } catch (Throwable e) {
            // Failures while showing the message are logged and the activity finishes.
            PIOLogger.v("PIOMVA oSt " + e.getMessage());
            activity.finish();
        }
    }
}
