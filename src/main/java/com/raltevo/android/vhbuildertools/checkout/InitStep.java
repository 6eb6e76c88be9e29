/*
 * Lists the checkout start-up stages as 8 constants, from fetching the bag to the express cut-off,
 * with an entries list in declaration order.
 */
package com.raltevo.android.vhbuildertools.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InitStep {
    INIT_FETCH_BAG,
    INIT_CUSTOMER_DETAILS,
    INIT_ADDRESS,
    SC_DELIVERY_ADDRESS,
    SC_SELECT_DELIVERY,
    SC_SELECT_CLICK_COLLECT,
    INIT_DELIVERY_DETAILS,
    INIT_EXPRESS_CUT_OFF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
