/*
 * Builds three ordinal-to-case tables at class load. In the imported status-code enum, OK maps to
 * 1 and the network-timeout error to 2. ResultStatus maps only SUCCESS, to 1. All other constants
 * stay 0.
 */
package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.status.ResultStatus;
import com.lexisnexisrisk.threatmetrix.rl.TMXStatusCode;

public abstract class PaymentSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] iArr = new int[TMXStatusCode.values().length];
        try {
            iArr[TMXStatusCode.TMX_OK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[TMXStatusCode.TMX_NetworkTimeout_Error.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
        // The numbering does not follow declaration order: Card has ordinal 0 but gets 3, while
        // Credit gets 1 and GPay 2.
        int[] methodArr = new int[PaymentMethod.values().length];
        try {
            methodArr[PaymentMethod.Credit.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            methodArr[PaymentMethod.GPay.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            methodArr[PaymentMethod.Card.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$1 = methodArr;
        int[] statusArr = new int[ResultStatus.values().length];
        try {
            statusArr[ResultStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$2 = statusArr;
    }
}
