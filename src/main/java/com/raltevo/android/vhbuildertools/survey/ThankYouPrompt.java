package com.raltevo.android.vhbuildertools.survey;

import android.app.Dialog;

/** The prompt shown after a form is submitted, closed by its close button or its countdown. */
public final class ThankYouPrompt {
    public final CountdownHost countdownHost;

    public ThankYouPrompt(Dialog dialog, Countdown countdown) {
        this.countdownHost = new CountdownHost(dialog, countdown);
    }
}
