/*
 * Maps s.Ltr to 1 and s.Rtl to 2; any other or missing constant stays 0.
 */
package com.raltevo.android.vhbuildertools.popup;

import com.raltevo.android.vhbuildertools.r3.s;

public abstract class DirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[s.values().length];
        try {
            iArr[s.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[s.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
