/*
 * Product-page bag messages, each pairing a message string resource with an action hint resource,
 * read through getMessageString and getActionHint.
 */
package com.raltevo.android.vhbuildertools.cart;

import com.raltevo.android.vhbuildertools.injection.StringResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PdpBagMessage {
    PDP_MSG_ERROR_ADDING_TO_BAG(StringResources.pdp_msg_error_adding_to_bag, StringResources.add_item_to_wishlist_instead),
    /**
     * ADDED_TO_BAG and ADDED_TO_WISHLIST share view_action as their hint, so the hint alone does
     * not tell them apart.
     */
    ADDED_TO_BAG(StringResources.added_to_bag, StringResources.view_action),
    ADDED_TO_WISHLIST(StringResources.added_to_wish_list, StringResources.view_action),
    /**
     * From this entry on, the hint is 0 rather than a string resource.
     */
    PDP_MSG_NO_REVIEW(StringResources.pdp_msg_no_reviews, 0),
    ADD_TO_BAG_OUT_OF_STOCK(StringResources.add_to_bag_out_of_stock, 0),
    ERROR_ADDING_SIZE(StringResources.error_adding_size, 0);

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int actionHint;
    private final int messageString;

    PdpBagMessage(int messageString, int actionHint) {
        this.messageString = messageString;
        this.actionHint = actionHint;
    }

    public final int getActionHint() {
        return this.actionHint;
    }

    public final int getMessageString() {
        return this.messageString;
    }
}
