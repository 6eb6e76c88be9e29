/*
 * Broadcast receiver that copies a decline timestamp, carried as a long extra in an incoming
 * intent, into the AppRatingLastDeclineTimestampCollector and then logs the collector's resulting
 * value.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class AppRatingDeclineReceiver extends BroadcastReceiver {
    public final AppRatingLastDeclineTimestampCollector collector;

    public AppRatingDeclineReceiver(AppRatingLastDeclineTimestampCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Intents lacking the extra are skipped entirely, leaving the collector untouched.
            if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.AppRatingLastDeclineTimestampCollector")) {
                long timestamp = intent.getLongExtra("com.medallia.digital.mobilesdk.AppRatingLastDeclineTimestampCollector", 0L);
                collector.updateValue(timestamp);
                Logger2.debug(
                        String.format(
                                Locale.US,
                                "Collectors > App Rating Last decline timestamp : %d",
                                collector.value
                        )
                );
            }
        } catch (Exception e) {
            // Any exception, including one thrown by updateValue, is logged and swallowed, so
            // onReceive never throws.
            Logger2.error(e.getMessage());
        }
    }
}
