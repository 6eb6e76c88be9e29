package com.raltevo.android.vhbuildertools.measurement;

import android.util.Log;

/**
 * Stands in for Firebase Analytics' logger (play-services-measurement-impl, under the tree's name): one
 * channel per level, each writing to logcat under the library's tag "FA".
 */
public final class LogDispatcher {
    public final Channel notice = new Channel(Log.INFO);
    public final Channel error = new Channel(Log.ERROR);

    /** Writes messages at one level. */
    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        /** The message followed by the value it names (a component, an exception ...). */
        public void logWithName(Object value, String message) {
            Log.println(level, "FA", message + ": " + value);
        }
    }
}
