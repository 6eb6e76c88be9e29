package com.raltevo.android.vhbuildertools.survey;

import android.util.Log;

/**
 * The survey SDK's log, written to logcat under one tag. The SDK's code calls it under several names for each
 * level; {@link #log} is its plain (info-level) line.
 */
public final class Logger2 {

    static final String TAG = "MedalliaDigital";

    private Logger2() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        d(message);
    }

    public static void logDebug(String message) {
        d(message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void log(String message) {
        info(message);
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        e(message);
    }

    public static void logError(String message) {
        e(message);
    }
}
