package com.raltevo.android.vhbuildertools.survey;

/** Keeps {@link DeclineTimestampCollector}'s value from the "LastDeclineTimestampCollector" extra of its broadcasts. */
public final class LastDeclineReceiver extends ExtraValueReceiver {
    public LastDeclineReceiver(DeclineTimestampCollector collector) {
        super(collector, "com.medallia.digital.mobilesdk.LastDeclineTimestampCollector");
    }
}
