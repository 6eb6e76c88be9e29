/*
 * Broadcast receiver that updates the last-submit-timestamp feature from a long extra in the
 * incoming intent and logs the new value.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class LastSubmitReceiver extends BroadcastReceiver {
    public final LastSubmitTimestampFeature feature;

    public LastSubmitReceiver(LastSubmitTimestampFeature collector) {
        this.feature = collector;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        LastSubmitTimestampFeature feature = this.feature;
        try {
            // With no such extra nothing changes. The default of 0 applies only when the extra is
            // present but getLongExtra cannot read it as a long.
            if (intent != null && intent.hasExtra("com.medallia.digital.mobilesdk.LastSubmitTimestampCollector")) {
                long longExtra = intent.getLongExtra("com.medallia.digital.mobilesdk.LastSubmitTimestampCollector", 0L);
                feature.setValue(Long.valueOf(longExtra));
                Logger2.debug(String.format(Locale.US, "Collectors > Last submit timestamp : %d", feature.value));
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
