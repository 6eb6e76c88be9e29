package com.raltevo.android.vhbuildertools.survey;

/** The survey SDK's log under another name; every line goes to {@link Logger2}. */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Logger2.debug(message);
    }

    public static void info(String message) {
        Logger2.info(message);
    }

    public static void warn(String message) {
        Logger2.warn(message);
    }

    public static void error(String message) {
        Logger2.error(message);
    }
}
