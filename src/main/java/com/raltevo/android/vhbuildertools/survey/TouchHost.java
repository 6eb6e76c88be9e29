package com.raltevo.android.vhbuildertools.survey;

import android.content.Context;

/** A banner that follows touches on it ({@link TouchStateListener}). */
public abstract class TouchHost extends BannerView {
    public TouchHost(Config config, Context context, String invitationId) {
        super(config, context, invitationId);
        setOnTouchListener(new TouchStateListener(this));
    }
}
