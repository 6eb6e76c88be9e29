/*
 * Reports how much of the device data partition is in use, as a whole-number percentage, under the
 * free-memory collector type.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.os.Environment;
import android.os.StatFs;

public final class FreeMemoryCollector extends BaseCollector {

    public FreeMemoryCollector(IntHolder listener, CollectorConfig collectorConfig) {
        super(listener, collectorConfig);
    }

    @Override
    public final PromptSettings getType() {
        return CollectorTypes.DEVICE_FREE_MEMORY;
    }

    /* Percentage of the data partition that is in use */
    @Override
    public final Object collect() {
        // Both totals come from block size times block count. With 4096-byte blocks, 100 blocks in
        // total and 25 available, used bytes are 75 × 4096, which gives 75.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockCount = statFs.getBlockCountLong();
        long totalBytes = statFs.getBlockSizeLong() * blockCount;
        long availableBlocks = statFs.getAvailableBlocksLong();
        long usedBytes = totalBytes - statFs.getBlockSizeLong() * availableBlocks;
        long percentage = 0L;
        // When used bytes are zero, the result stays 0 and an error is logged. The cast truncates
        // the value, so 74.9 becomes 74.
        if (usedBytes != 0L) {
            percentage = (long) ((double) usedBytes / totalBytes * 100.0);
        } else {
            Logger.error("StatFs is null");
        }
        Logger.debug("Collectors > Device free memory: " + percentage);
        return percentage;
    }
}
