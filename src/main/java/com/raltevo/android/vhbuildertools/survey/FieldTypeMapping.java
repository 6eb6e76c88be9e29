/*
 * Maps each ValueType constant's ordinal to a case number from 1 to 5, so code can switch on small
 * ints instead of on the enum itself; a constant not listed keeps slot value 0. Each assignment
 * has its own try that ignores NoSuchFieldError, so a constant absent at runtime leaves its slot
 * at 0 instead of failing class initialization.
 */
package com.raltevo.android.vhbuildertools.survey;

// Ordinal lookup table used when switching over ValueType.
public abstract class FieldTypeMapping {
    /**
     * The length equals the number of ValueType constants, so every ordinal indexes in range; for
     * example, TypeString's slot holds 3.
     */
    public static final int[] $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType = new int[ValueType.values().length];

    static {
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType[ValueType.TypeInteger.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType[ValueType.TypeLong.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType[ValueType.TypeString.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType[ValueType.TypeDouble.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$glassbox$android$vhbuildertools$survey$ValueType[ValueType.TypeBoolean.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
