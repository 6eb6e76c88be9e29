/*
 * Maps each DateError ordinal to a switch case number, 1 for DATE_IN_FUTURE and 2 for
 * DATE_MORE_THAN_70_YEARS_AGO.
 */
package com.raltevo.android.vhbuildertools.credit2;

// Ordinal table for switches over DateError.
public abstract class DateErrorMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DateError.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is ignored, so its slot
        // stays 0 and loading the class still succeeds.
        try {
            mapping[DateError.DATE_IN_FUTURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DateError.DATE_MORE_THAN_70_YEARS_AGO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
