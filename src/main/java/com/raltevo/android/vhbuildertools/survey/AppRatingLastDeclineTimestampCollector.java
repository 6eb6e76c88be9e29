/*
 * Tracks when the app-rating prompt was last declined, with the value taken from an SDK broadcast.
 * It replaces the base class's extra-reading receiver with an AppRatingDeclineReceiver and reports
 * the app-rating settings as its defaults.
 */
package com.raltevo.android.vhbuildertools.survey;

/** Time the app-rating prompt was last declined. */
public final class AppRatingLastDeclineTimestampCollector extends BroadcastValueFeature {

    public AppRatingLastDeclineTimestampCollector(CollectorConfig config) {
        super(config, "AppRatingLastDeclineTimestampCollector");
    }

    @Override
    protected android.content.BroadcastReceiver createReceiver() {
        // Called from the superclass constructor, so it runs before any field initialisers of this
        // class.
        return new AppRatingDeclineReceiver(this);
    }

    @Override
    public PromptSettings getDefaultSettings() {
        return CollectorTypes.APP_RATING;
    }
}
