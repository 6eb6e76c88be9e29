package com.raltevo.android.vhbuildertools.survey;

/** Keeps {@link AppRatingCollector}'s value from the "AppRatingLastAcceptedTimestampCollector" extra of its broadcasts. */
public final class AppRatingReceiver extends ExtraValueReceiver {
    public AppRatingReceiver(AppRatingCollector collector) {
        super(collector, "com.medallia.digital.mobilesdk.AppRatingLastAcceptedTimestampCollector");
    }
}
