/*
 * Ordinal table that gives Lifecycle.Event.ON_RESUME case 1; every other event maps to 0.
 */
package com.raltevo.android.vhbuildertools.credit2;

import androidx.lifecycle.Lifecycle;

// Ordinal table for switches over Lifecycle.Event.
public abstract class LifecycleEventMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // If ON_RESUME is absent at run time, the NoSuchFieldError is ignored and every entry
        // stays 0.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
