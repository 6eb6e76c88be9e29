/*
 * Two outcomes of checking an entered date: in the future, or more than seventy years back.
 */
package com.raltevo.android.vhbuildertools.credit2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateError {
    DATE_IN_FUTURE,
    DATE_MORE_THAN_70_YEARS_AGO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
