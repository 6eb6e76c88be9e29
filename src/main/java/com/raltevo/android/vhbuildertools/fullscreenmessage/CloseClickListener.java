/*
 * Click listener that finishes the message activity it holds each time it fires, whichever view
 * was clicked.
 */
package com.raltevo.android.vhbuildertools.fullscreenmessage;

import android.view.View;

import com.pushio.manager.iam.ui.PushIOMessageViewActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final PushIOMessageViewActivity activity;

    public CloseClickListener(PushIOMessageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
