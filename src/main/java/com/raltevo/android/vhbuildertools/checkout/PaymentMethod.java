/*
 * The three ways an order can be paid, in declaration order, with an immutable entries list.
 */
package com.raltevo.android.vhbuildertools.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethod {
    Card,
    Credit,
    GPay;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
