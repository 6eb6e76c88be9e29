package com.raltevo.android.vhbuildertools.survey;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes a thank-you prompt: by the user ({@link #closed}) or when its {@link Countdown} runs out
 * (message 1 on {@link #handler}, see {@link DelayedRefreshTask}).
 */
public final class CountdownHost {
    public final Dialog dialog;
    public Countdown countdown;
    public Handler handler = new Handler(Looper.getMainLooper());
    public boolean closed;

    public CountdownHost(Dialog dialog, Countdown countdown) {
        this.dialog = dialog;
        this.countdown = countdown;
    }

    /** Cancels a running countdown. */
    public void reset() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /** Closes the prompt; byUser tells whether the user closed it or the countdown did. */
    public void dismiss(boolean byUser) {
        reset();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Logger2.info(byUser ? "Thank You Prompt was closed by the user" : "Thank You Prompt was closed by timer");
    }
}
