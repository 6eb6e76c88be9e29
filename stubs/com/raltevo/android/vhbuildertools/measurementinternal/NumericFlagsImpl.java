package com.raltevo.android.vhbuildertools.measurementinternal;

/**
 * Stands in for one group of Firebase Analytics' server-set flags; no flag service is asked, so each keeps
 * the value given here (GUESSED: the served library's defaults are not public).
 */
public final class NumericFlagsImpl implements NumericFlags {
    public static final MeasurementFlag<Long> intFlag = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> longFlag = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> throttleIntFlag = new MeasurementFlag<>(0L);
    public static final MeasurementFlag<Long> throttleLongFlag = new MeasurementFlag<>(0L);
}
