package com.raltevo.android.vhbuildertools.survey;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sets a collector's value from one extra of the broadcasts it receives; broadcasts without that
 * extra are ignored, and failures are only logged.
 */
public class ExtraValueReceiver extends BroadcastReceiver {
    public final Collector collector;
    public final String extraKey;

    public ExtraValueReceiver(Collector collector, String extraKey) {
        this.collector = collector;
        this.extraKey = extraKey;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null && extras.containsKey(extraKey)) {
                collector.setValue(extras.get(extraKey));
                Logger2.debug("Collectors > " + collector.getKey() + " : " + collector.value);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
