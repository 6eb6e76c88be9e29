/*
 * Feeds the time the last prompt was displayed through the broadcast-value base, under its own tag
 * and default settings.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Time the last prompt was displayed. */
public final class PromptDisplayedCollector extends BroadcastValueFeature {
    public PromptDisplayedCollector(CollectorConfig config) {
        super(config, "PromptDisplayedCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.LAST_SUBMIT_TIMESTAMP;
    }
}
