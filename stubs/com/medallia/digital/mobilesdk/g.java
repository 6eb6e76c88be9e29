package com.medallia.digital.mobilesdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Medallia Digital SDK's banner controller {@code com.medallia.digital.mobilesdk.g}
 * (the SDK is not served by a package registry). It owns the banner view ({@link #q0}) and performs
 * the banner actions the tree's survey code asks for: removing the banner takes the view out of its
 * parent and marks the banner removed ({@link #w0}).
 */
public class g {
    /** The banner view, or null before one is made. */
    public View q0;
    /** The banner was removed. */
    public boolean w0;

    public g(View bannerView) {
        this.q0 = bannerView;
    }

    /** Whether the banner view is still in a window. */
    public boolean i() {
        return q0 != null && q0.isAttachedToWindow();
    }

    /**
     * Performs a banner action by name: REMOVE_BANNER removes the view; DISPLAY_BANNER and
     * ADD_BANNER_TO_VIEW make it visible again.
     */
    public void c(Enum<?> action) {
        if (action == null || q0 == null) {
            return;
        }
        if ("REMOVE_BANNER".equals(action.name())) {
            e();
        } else {
            w0 = false;
            q0.setVisibility(View.VISIBLE);
        }
    }

    /** Removes the banner from its parent. */
    public void e() {
        if (q0 != null && q0.getParent() instanceof ViewGroup) {
            ((ViewGroup) q0.getParent()).removeView(q0);
        }
        w0 = true;
    }
}
