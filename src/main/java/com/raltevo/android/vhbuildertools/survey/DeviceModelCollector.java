/*
 * Reports the device model string from Build.MODEL on the DEVICE_MODEL schedule: enabled,
 * collected every 3600 seconds and kept for the session, since the model does not change while the
 * app runs.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Build;

/** The device model name (Build.MODEL). */
public final class DeviceModelCollector extends BaseCollector {
    public DeviceModelCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.DEVICE_MODEL;
    }

    @Override
    public Object collect() {
        String model = Build.MODEL;
        Logger2.debug("Collectors > Device model : " + model);
        return model;
    }
}
