package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

/**
 * Auto-close settings of the thank-you prompt ("formMobileThankYouPromptSettingsContract"): whether
 * it closes by itself ("timerEnabled") and after how many seconds ("timerDuration").
 */
public final class Countdown {
    public static final int DEFAULT_DELAY_SECONDS = 5;

    public final boolean timerEnabled;
    public final int delaySeconds;

    /** The default: the prompt stays until the user closes it. */
    public Countdown() {
        this.timerEnabled = false;
        this.delaySeconds = DEFAULT_DELAY_SECONDS;
    }

    public Countdown(JSONObject settings) {
        this.timerEnabled = settings.optBoolean("timerEnabled", false);
        this.delaySeconds = settings.optInt("timerDuration", DEFAULT_DELAY_SECONDS);
    }

    /** Nothing left to count: the prompt does not close by itself. */
    public boolean isFinished() {
        return !timerEnabled || delaySeconds <= 0;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }
}
