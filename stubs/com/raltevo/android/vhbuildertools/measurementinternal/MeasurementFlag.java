package com.raltevo.android.vhbuildertools.measurementinternal;

/**
 * Stands in for one of Firebase Analytics' (play-services-measurement) server-set flags, as the tree's
 * {@code measurement.*FlagSupplier} copies read it. No flag service is asked, so {@link #get()} gives the
 * value the flag was made with.
 */
public final class MeasurementFlag<T> {
    private final T value;

    public MeasurementFlag(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
