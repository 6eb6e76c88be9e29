/*
 * Bag and checkout failures, each pairing a fixed int code with the user-facing message returned
 * by getMessage. Codes range from small negatives through HTTP-like statuses such as 401, 404 and
 * 429 to five-digit values.
 */
package com.raltevo.android.vhbuildertools.cart;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BagError {
    /**
     * Codes -22 to -11 run without a gap; GENERAL_ERROR at -1 and TEST_UTIL_FORCE_FAIL at -100 lie
     * outside that run.
     */
    BAG_LIMIT_REACHED(-22, "Your bag contents is full. Save this item for later."),
    BILLING_ADDRESS_MANDATORY_FIELDS_NOT_ENTERED(-21, "Sorry, there is a problem adding your address. Please enter the address manually"),
    /**
     * This entry, GENERAL_ERROR, BFF_ATTESTATION_PAYLOAD_ERROR and BFF_PAYLOAD_MAX_LIMIT_REACHED
     * share one message. To tell them apart, compare the entry or its code, not the text.
     */
    NO_CART_ITEMS_IN_RESPONSE(-20, "Sorry, something went wrong, please try again later"),
    NO_CART_OBJECT(-19, "Sorry, something went wrong (No cart was found), please try again later"),
    TRANSACTION_CARD_OR_ACCOUNT_ISSUE(-18, "Sorry we couldn't process your payment. Please contact your card issuer or use an alternative card."),
    PAYMENT_DECLINE_USE_ANOTHER_CARD(-17, "Sorry something went wrong. Please use an alternative card"),
    SYNC_CART_ITEM_MOVE_WISHLIST(-16, "We couldn’t load your bag. We’ve moved the items in your bag to your saved items."),
    QUANTITY_GREATER_THAN_MAX(-15, "You've reached the maximum quantity for this item. Change quantity and try again"),
    PRODUCT_VARIANT_DOES_NOT_EXIST(-14, "This product variant is not available, sorry"),
    NO_PRODUCT_INFORMATION_FOUND(-13, "Sorry, product information not found"),
    NETWORK_ERROR(-12, "Connection failed, please check your internet connection and try again"),
    NO_CACHE_OBJECT(-11, "Sorry, something went wrong (No bag session was found), please try again later"),
    GENERAL_ERROR(-1, "Sorry, something went wrong, please try again later"),
    UNAUTHORIZED_ERROR(401, "Session expired. Please sign in and try again"),
    BFF_ATTESTATION_PAYLOAD_ERROR(10401, "Sorry, something went wrong, please try again later"),
    PAGE_UNAVAILABLE(404, "Sorry that page is currently unavailable"),
    BFF_PAYLOAD_MAX_LIMIT_REACHED(429, "Sorry, something went wrong, please try again later"),
    BFF_TIMEOUT_ACTIVE_ERROR(10001, ""),
    TEST_UTIL_FORCE_FAIL(-100, "Test Utils Forced API fail");

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Enum constants initialise before the other static fields, so Companion is still null while
     * the entries are being constructed.
     */
    @NotNull
    public static final BagErrorCompanion Companion = new BagErrorCompanion(null);
    private final int code;

    @NotNull
    private final String message;

    BagError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Returns the code fixed at construction, for example -15 for QUANTITY_GREATER_THAN_MAX or 401
     * for UNAUTHORIZED_ERROR.
     */
    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
