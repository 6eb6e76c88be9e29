/*
 * Three postal regions, UK, IRISH and BFPO, each storing a string identical to its constant name,
 * plus Kotlin's entries list.
 */
package com.raltevo.android.vhbuildertools.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PostalRegion {
    UK("UK"),
    IRISH("IRISH"),
    BFPO("BFPO");

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    PostalRegion(String value) {
        this.value = value;
    }
}
