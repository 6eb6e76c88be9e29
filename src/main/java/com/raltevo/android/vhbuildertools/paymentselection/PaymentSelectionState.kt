package com.raltevo.android.vhbuildertools.paymentselection

import com.raltevo.android.vhbuildertools.g6.f0

/**
 * Which payment method the checkout payment page has selected. The options binding marks the
 * card option selected from [cardSelected]; card and Google Pay are
 * selected as an exclusive pair.
 */
class PaymentSelectionState {
    @JvmField
    val cardSelected = f0<Boolean>(false)

    @JvmField
    val gPaySelected = f0<Boolean>(false)
}
