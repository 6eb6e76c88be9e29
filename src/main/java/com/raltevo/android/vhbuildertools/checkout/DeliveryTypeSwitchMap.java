/*
 * Maps each DeliveryType ordinal to a fixed case number: EXPRESS gives 1, NOM gives 2, and every
 * other constant stays 0, including any that is missing at run time.
 */
package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.delivery.DeliveryType;

public abstract class DeliveryTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DeliveryType.values().length];
        try {
            iArr[DeliveryType.EXPRESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[DeliveryType.NOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
