/*
 * Names the checkout operations, 13 constants in all, from setting up credit and card payment
 * through promotions, session updates, authorisation and delivery subscription information.
 */
package com.raltevo.android.vhbuildertools.checkout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckoutAction {
    INIT_CREDIT_WRAPPER,
    REFRESH_CREDIT_WRAPPER,
    INIT_CARD,
    PAY_VIA_CREDIT,
    PAY_VIA_CARD,
    INIT_CUSTOMER_DETAILS,
    CART_PROMO_UPDATE,
    PROMOTION_DETAILS_SERVICE,
    TX_PROFILE,
    TX_SC_UPDATE_SESSION_DETAILS,
    INIT_MID_DETAILS,
    DIGITAL_AUTHORIZATION,
    DELIVERY_SUBSCRIPTION_INFO;

    /**
     * An immutable list of all constants in declaration order, built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
