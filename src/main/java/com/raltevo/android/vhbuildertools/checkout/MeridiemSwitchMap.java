/*
 * Maps each Meridiem ordinal to a fixed case number: AM gives 1, PM 2 and NO 3. Unlisted
 * constants, or any missing at run time, stay 0.
 */
package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.timeslot.Meridiem;

public abstract class MeridiemSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Meridiem.values().length];
        try {
            iArr[Meridiem.AM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Meridiem.PM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Meridiem.NO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
