/*
 * Tracks when the app-rating prompt was last triggered. The base class listens for the broadcast
 * built from this collector's name and keeps its extra as the value.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Time the app-rating prompt was last triggered. */
public final class AppRatingLastTriggerTimestampCollector extends BroadcastValueFeature {
    public AppRatingLastTriggerTimestampCollector(CollectorConfig config) {
        super(config, "AppRatingLastTriggerTimestampCollector");
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.APP_RATING;
    }
}
