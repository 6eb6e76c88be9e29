package com.raltevo.android.vhbuildertools.collect;

/** Guava's collection argument checks (CollectPreconditions, package-private in Guava). */
public final class CollectionChecks {

    private CollectionChecks() {
    }

    /** Returns {@code value}; throws IllegalArgumentException when it is negative. */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
