/*
 * Holds six Integer values and one String label read from a FilterSettingsBuilder, and gives them
 * value-based equals and hashCode.
 */
package com.raltevo.android.vhbuildertools.telemetry;

import com.raltevo.android.vhbuildertools.qp.o;

/**
 * Built from FilterSettingsBuilder, whose numbered values map to named fields. equals and hashCode cover
 * the same seven fields in the same order, so adding or moving a field means changing both.
 */
final public class Metrics extends o {
    public final Integer startCode;
    public final String label;
    public final Integer endCode;
    public final Integer durationMs;
    public final Integer index;
    public final Integer loadMs;
    public final Integer errorCode;
    /**
     * Builder values are read in field order, with the label between firstValue and secondValue,
     * so secondValue ends up in endCode and sixthValue in errorCode.
     */
    public Metrics(FilterSettingsBuilder builder) {
        super(builder);
        startCode = builder.firstValue;
        label = builder.label;
        endCode = builder.secondValue;
        durationMs = builder.thirdValue;
        index = builder.fourthValue;
        loadMs = builder.fifthValue;
        errorCode = builder.sixthValue;
    }

    /**
     * The && chain returns false at the first pair that b rejects, in declaration order; fields of
     * the superclass take no part.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Metrics)) {
            return false;
        }
        Metrics isEqual = (Metrics) o;
        return b(startCode, isEqual.startCode)
                && b(label, isEqual.label)
                && b(endCode, isEqual.endCode)
                && b(durationMs, isEqual.durationMs)
                && b(index, isEqual.index)
                && b(loadMs, isEqual.loadMs)
                && b(errorCode, isEqual.errorCode);
    }

    /**
     * The hash is cached in d and reused while nonzero. With startCode = 1 and the rest null the
     * result is 37^6 = 2565726409, which wraps to -1729240887 as an int; errorCode = 5 alone gives
     * 5.
     */
    @Override
    public final int hashCode() {
        int result = this.d;
        if (result == 0) {
            int iterValue = (startCode != null ? startCode.hashCode() : 0) * 37;
            iterValue += label != null ? label.hashCode() : 0;
            iterValue = iterValue * 37 + (endCode != null ? endCode.hashCode() : 0);
            iterValue = iterValue * 37 + (durationMs != null ? durationMs.hashCode() : 0);
            iterValue = iterValue * 37 + (index != null ? index.hashCode() : 0);
            iterValue = iterValue * 37 + (loadMs != null ? loadMs.hashCode() : 0);
            iterValue = iterValue * 37 + (errorCode != null ? errorCode.hashCode() : 0);
            this.d = iterValue;
            return iterValue;
        }
        return result;
    }
}
