/*
 * Two address kinds, ACCOUNT and DELIVERY, plus Kotlin's entries list built from values().
 */
package com.raltevo.android.vhbuildertools.address;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressType {

    ACCOUNT,
    DELIVERY;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
