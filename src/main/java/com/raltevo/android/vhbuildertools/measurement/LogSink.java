/*
 * Receives one log record made of a tag, a level, a throwable, raw bytes and a metadata map.
 */
package com.raltevo.android.vhbuildertools.measurement;

import java.util.Map;

public interface LogSink {
    void log(String tag, int level, Throwable t, byte[] buffer, Map metadata);
}
