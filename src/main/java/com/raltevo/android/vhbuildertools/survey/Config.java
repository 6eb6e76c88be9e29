package com.raltevo.android.vhbuildertools.survey;

/** Settings of one banner invitation. */
public final class Config {
    /** Touches on the banner are followed, so a press marks it as handled by the user. */
    public final boolean touchTrackingEnabled;

    public Config(boolean touchTrackingEnabled) {
        this.touchTrackingEnabled = touchTrackingEnabled;
    }
}
