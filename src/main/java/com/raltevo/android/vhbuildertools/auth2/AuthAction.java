/*
 * Enumerates the two auth actions, LOGIN and LOGOUT, and keeps their Kotlin entries list built
 * from values().
 */
package com.raltevo.android.vhbuildertools.auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthAction {
    LOGIN,
    LOGOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
