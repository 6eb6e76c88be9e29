package com.raltevo.android.vhbuildertools.cards

/** The screen a payment is checked for. */
enum class ScreenName {
    /** The make-a-payment screen of My Account. */
    MAKE_A_PAYMENT_MYACCOUNT
}
