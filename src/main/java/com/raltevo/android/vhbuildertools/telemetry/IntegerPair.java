/*
 * Immutable holder of two nullable Integers, filled from an IntegerPairBuilder. equals compares
 * both values through ImmutableMessage.valuesEqual and accepts only another IntegerPair, so an
 * IntegerRange with the same values is not equal. hashCode combines the values as first*37+second
 * and caches the result in the inherited cachedHashCode.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.messages.ImmutableMessage;

/**
 * An immutable pair of (possibly null) Integers.
 */
public final class IntegerPair extends ImmutableMessage {

    public final Integer firstValue;

    public final Integer secondValue;

    public IntegerPair(final IntegerPairBuilder builder) {
        super(builder);
        this.firstValue = builder.firstValue;
        this.secondValue = builder.secondValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntegerPair)) {
            return false;
        }
        final IntegerPair other = IntegerPair.class.cast(obj);
        return ImmutableMessage.valuesEqual(firstValue, other.firstValue)
                && ImmutableMessage.valuesEqual(secondValue, other.secondValue);
    }

    @Override
    public int hashCode() {
        // Example: values 2 and 5 give 2*37+5 = 79, which is cached. A result of 0, such as when
        // both values are null, cannot be told apart from "not yet computed", so it is recomputed
        // on each call.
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
