/*
 * Reports the available space of the data partition, formatted by MemoryFormatter, on the
 * DEVICE_FREE_DISK_SPACE schedule: every 60 seconds, kept for the session.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Environment;
import android.os.StatFs;

/** Free space on the data partition, in megabytes. */
public final class DeviceFreeDiskSpaceCollector extends BaseCollector {
    public DeviceFreeDiskSpaceCollector(IntHolder frequency, CollectorConfig config) {
        super(frequency, config);
    }

    @Override
    public PromptSettings getType() {
        return CollectorTypes.DEVICE_FREE_DISK_SPACE;
    }

    @Override
    public Object collect() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // Available bytes are free blocks times block size. Both are long values and are
        // multiplied before the cast to double, so large partitions do not overflow int.
        String free = MemoryFormatter.format((double) (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()));
        Logger2.debug("Collectors > Device free disk space : " + free);
        return free;
    }
}
