/*
 * Shared static defaults: a VisitorDbDefaults instance and 14400000 ms, which is 4 × 3600 × 1000,
 * or four hours.
 */
package com.raltevo.android.vhbuildertools.retry;

public class TimeoutDefaults {
    public static final VisitorDbDefaults defaults;
    public static final int fourHoursMs;

    static {
        defaults = new VisitorDbDefaults();
        fourHoursMs = 14400000;
    }
}
