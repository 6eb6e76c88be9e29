/*
 * Holds one named timing record with three Long values and an Integer code, read from a
 * TimingBuilder, with equals and hashCode over the five fields.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;

final public class Timing extends o {
    public final String name;
    public final Long startMs;
    public final Long endMs;
    public final Integer durationCode;
    public final Long elapsedMs;
    public Timing(TimingBuilder builder) {
        super(builder);
        name = builder.name;
        startMs = builder.startMs;
        endMs = builder.endMs;
        durationCode = builder.durationCode;
        elapsedMs = builder.elapsedMs;
    }

    /**
     * Compares the five fields in declaration order and stops at the first pair that b rejects;
     * superclass fields take no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Timing)) {
            return false;
        }
        Timing isEqual = (Timing) o;
        return b(name, isEqual.name)
                && b(startMs, isEqual.startMs)
                && b(endMs, isEqual.endMs)
                && b(durationCode, isEqual.durationCode)
                && b(elapsedMs, isEqual.elapsedMs);
    }

    /**
     * The hash is cached in d while nonzero. Example: with only startMs = 10 set, the result is 10
     * * 37^3 = 506530, because Long.hashCode of 10 is 10.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            int iterValue = (name != null ? name.hashCode() : 0) * 37;
            iterValue += startMs != null ? startMs.hashCode() : 0;
            iterValue = iterValue * 37 + (endMs != null ? endMs.hashCode() : 0);
            iterValue = iterValue * 37 + (durationCode != null ? durationCode.hashCode() : 0);
            iterValue = iterValue * 37 + (elapsedMs != null ? elapsedMs.hashCode() : 0);
            this.d = iterValue;
            return iterValue;
        }
        return result;
    }
}
