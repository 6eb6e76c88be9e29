package com.raltevo.android.vhbuildertools.measurementinternal;

/**
 * Stands in for one group of Firebase Analytics' server-set flags; no flag service is asked, so each keeps
 * the value given here (GUESSED: the served library's defaults are not public).
 */
public final class ConsentFlagsImpl implements ConsentFlags {
    public static final MeasurementFlag<Boolean> consentBooleanFlag = new MeasurementFlag<>(false);
}
