package com.raltevo.android.vhbuildertools.survey;

import android.content.Intent;
import android.os.BatteryManager;

/** Battery charge in percent (level over scale), or null when the broadcast has no level. */
public final class BatteryPercentageCollector extends BatteryStateFeature {
    public BatteryPercentageCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    protected Object readValue(Intent batteryIntent) {
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        if (level < 0 || scale <= 0) {
            return null;
        }
        return (int) (level * 100L / scale);
    }
}
