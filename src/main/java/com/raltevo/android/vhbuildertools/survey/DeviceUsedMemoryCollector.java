/*
 * Reports memory in use, read from ActivityManager's MemoryInfo and formatted by MemoryFormatter,
 * on the DEVICE_USED_MEMORY schedule of every 60 seconds.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.ActivityManager;
import android.content.Context;

/** Memory in use (total less available), in megabytes. */
public final class DeviceUsedMemoryCollector extends BaseCollector {
    public DeviceUsedMemoryCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.DEVICE_USED_MEMORY;
    }

    @Override
    public Object collect() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        Context context = AppContextHolder.getInstance().getContext();
        ActivityManager activityManager = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        // Without an app context or an ActivityManager, the MemoryInfo stays as constructed, and
        // the difference below is taken from its unfilled fields.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        // Used memory is total minus available: 8 GB total with 3 GB available gives 5 GB in use,
        // in bytes, before formatting.
        String used = MemoryFormatter.format((double) (memoryInfo.totalMem - memoryInfo.availMem));
        Logger2.debug("Collectors > Device used memory : " + used);
        return used;
    }
}
