/*
 * Pairs a fixed timestamp from construction with a separately set lastUpdate value.
 */
package com.raltevo.android.vhbuildertools.survey;

public final class Timestamped {
    public final long timestamp;
    public long lastUpdate;

    public Timestamped(Long timestamp, String name) {
        // The Long is unboxed here, so a null argument throws NullPointerException.
        this.timestamp = timestamp;
    }
}
