/*
 * Lookup table indexed by DataType ordinal: INTEGER maps to 1, DOUBLE to 2, and every other
 * DataType keeps 0. Each entry is guarded, so a constant missing at runtime leaves only that slot
 * at 0.
 */
package com.raltevo.android.vhbuildertools.survey;

public abstract class ValueKindSwitchMap {
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind = new int[DataType.values().length];

    static {
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind[DataType.INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueKind[DataType.DOUBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
