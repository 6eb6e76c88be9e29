/*
 * Reports how the device is powered by reading the plugged extra of the battery-state intent that
 * BatteryStateFeature hands in, and turning it into a text label.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.content.Intent;
import android.os.BatteryManager;

/** How the device is powered: "AC", "USB", "Wireless" or "Battery". */
public final class PowerTypeCollector extends BatteryStateFeature {
    public PowerTypeCollector(CollectorConfig config) {
        super(config);
    }

    @Override
    protected Object readValue(Intent batteryIntent) {
        // A missing extra defaults to 0, which matches no plugged constant and so falls to
        // "Battery"; an unplugged device gives "Battery" the same way.
        switch (batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            default:
                return "Battery";
        }
    }
}
