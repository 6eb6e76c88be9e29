package com.raltevo.android.vhbuildertools.survey;

/** A collection frequency in seconds; {@link #interval} is the same in milliseconds. */
public final class IntHolder implements CollectorContext, CollectorKey {
    public final int value;
    public final long interval;

    public IntHolder(int value) {
        this.value = value;
        this.interval = value * 1000L;
    }
}
