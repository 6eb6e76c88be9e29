package com.raltevo.android.vhbuildertools.survey;

import java.util.Locale;

/** Formats a byte count in megabytes with two decimals, e.g. 1572864 gives "1.50". */
public final class MemoryFormatter {
    private MemoryFormatter() {
    }

    public static String format(double bytes) {
        return String.format(Locale.US, "%.2f", bytes / (1024.0 * 1024.0));
    }
}
