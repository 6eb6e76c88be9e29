package com.raltevo.android.vhbuildertools.layout;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Switch indices for the {@link LayoutDirection} values: Ltr maps to 1, Rtl to 2.
 */
public abstract class LayoutDirectionMapping {
    /**
     * Indexed by LayoutDirection ordinal; a slot left at 0 matches no case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot at 0
        // and does not fail class initialization.
        try {
            mapping[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
