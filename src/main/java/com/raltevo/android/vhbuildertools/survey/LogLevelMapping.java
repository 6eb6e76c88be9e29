/*
 * Lookup table indexed by LogLevel ordinal that numbers the levels 1 to 5 in the order DEBUG,
 * INFO, WARN, ERROR, FATAL. Any other LogLevel constant keeps 0. Each assignment has its own
 * catch, so a constant missing at runtime skips only its own entry and the rest are still filled.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class LogLevelMapping {
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel = new int[LogLevel.values().length];

    static {
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel[LogLevel.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel[LogLevel.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel[LogLevel.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel[LogLevel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$LogLevel[LogLevel.FATAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
