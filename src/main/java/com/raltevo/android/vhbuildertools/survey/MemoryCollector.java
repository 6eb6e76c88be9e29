/*
 * Collector for the freeMemory category. It reads the device's available memory from
 * ActivityManager through the app context, formats it with MemoryFormatter, logs it and returns
 * the formatted string.
 */
package com.raltevo.android.vhbuildertools.survey;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

public final class MemoryCollector extends BaseCollector {
    public MemoryCollector(IntHolder intHolder, CollectorConfig collectorConfig) {
        super(intHolder, collectorConfig);
    }

    @Override
    public final PromptSettings getCategory() {
        return CollectorTypes.freeMemory;
    }

    @Override
    public final Object collect() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager =
                (ActivityManager)
                        AppContextHolder.getInstance().getContext().getSystemService(
                                Context.ACTIVITY_SERVICE
                        );
        // If the system service is unavailable, memoryInfo stays freshly constructed, so availMem
        // keeps its default 0 and the formatted value reflects zero.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        double d = (double) memoryInfo.availMem;
        if (d == (double) 0.0F) {
            d = (double) 0.0F;
        }

        String availableRAM = MemoryFormatter.format(d);

        Logger2.debug(String.format(Locale.US, "Collectors > Device free memory: %s", availableRAM));
        return availableRAM;
    }
}
