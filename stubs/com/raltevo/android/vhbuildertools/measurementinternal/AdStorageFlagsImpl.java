package com.raltevo.android.vhbuildertools.measurementinternal;

/**
 * Stands in for one group of Firebase Analytics' server-set flags; no flag service is asked, so each keeps
 * the value given here (GUESSED: the served library's defaults are not public).
 */
public final class AdStorageFlagsImpl implements AdStorageFlags {
    public static final MeasurementFlag<Boolean> adStorageFlag = new MeasurementFlag<>(false);
}
