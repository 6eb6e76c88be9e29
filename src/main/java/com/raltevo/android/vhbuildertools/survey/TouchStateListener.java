/*
 * Touch listener that, when the host's config has touch tracking enabled, records whether the
 * latest event was ACTION_DOWN in the host's dismissed flag.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.view.MotionEvent;
import android.view.View;

public final class TouchStateListener implements View.OnTouchListener {

    public final TouchHost host;

    public TouchStateListener(TouchHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Config config = host.invitation;
        // Every event overwrites the flag. It is true only for ACTION_DOWN, so any following move
        // or up event sets it back to false.
        if (config != null && config.touchTrackingEnabled)
            host.dismissed = event.getAction() == MotionEvent.ACTION_DOWN;
        // Returning false leaves the event unconsumed, so other touch handling on the view still
        // receives it.
        return false;
    }
}
