/*
 * Reports the device manufacturer string from Build.MANUFACTURER on the DEVICE_VENDOR schedule:
 * enabled, collected every 3600 seconds and kept for the session, since the manufacturer does not
 * change while the app runs.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Build;

/** The device manufacturer (Build.MANUFACTURER). */
public final class DeviceVendorCollector extends BaseCollector {
    public DeviceVendorCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.DEVICE_VENDOR;
    }

    @Override
    public Object collect() {
        String vendor = Build.MANUFACTURER;
        Logger2.debug("Collectors > Device vendor : " + vendor);
        return vendor;
    }
}
