/*
 * Exposes every Brand constant as a Kotlin EnumEntries list, built once when the class
 * initializes.
 */
package com.raltevo.android.vhbuildertools.injection;

import com.raltevo.android.vhbuildertools.brand.Brand;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumHolder {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(Brand.values());
}
