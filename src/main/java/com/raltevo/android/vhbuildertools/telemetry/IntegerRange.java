/*
 * Immutable holder of two nullable Integers, filled from an IntegerRangeBuilder. equals accepts
 * only another IntegerRange and compares both values through ImmutableMessage.valuesEqual.
 * hashCode computes first*37+second, treating a null value as 0, and stores the result in
 * cachedHashCode.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.messages.ImmutableMessage;

/**
 * An immutable pair of (possibly null) Integers.
 */
public final class IntegerRange extends ImmutableMessage {

    public final Integer firstValue;

    public final Integer secondValue;

    public IntegerRange(final IntegerRangeBuilder builder) {
        super(builder);
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntegerRange)) {
            return false;
        }
        final IntegerRange other = IntegerRange.class.cast(obj);
        return ImmutableMessage.valuesEqual(firstValue, other.firstValue)
                && ImmutableMessage.valuesEqual(secondValue, other.secondValue);
    }

    @Override
    public int hashCode() {
        // Example: values 10 and 20 give 10*37+20 = 390, which is cached. A zero result is
        // recomputed on every call, because 0 also marks an uncomputed hash.
        int hash = cachedHashCode;
        if (hash == 0) {
            if (firstValue != null) {
                hash += firstValue.hashCode();
            }
            hash *= 37;
            if (secondValue != null) {
                hash += secondValue.hashCode();
            }
            cachedHashCode = hash;
        }
        return hash;
    }
}
