/*
 * Builds a table, once at class load, from each Brand ordinal to a fixed case number from 1 to 7
 * in the order listed. Code that indexes it by ordinal gets the same number even if the enum's
 * declaration order changes. Any Brand constant not listed keeps the default 0.
 */
package com.raltevo.android.vhbuildertools.branding;

import com.raltevo.android.vhbuildertools.brand.Brand;

public abstract class BrandSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Brand.values().length];
        // Each assignment has its own catch, so a constant missing from Brand at run time leaves
        // only its slot at 0 instead of failing class initialisation.
        try {
            iArr[Brand.JACAMO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.SIMPLYBE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.JDWILLIAMS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.FASHIONWORLD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.HOMEESSENTIALS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.AMBROSEWILSON.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[Brand.OXENDALES.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
