package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.g6.f0

/**
 * The Google Pay side of a payment model (the checkout's and the make-a-payment pages', googlePayState): whether
 * its Google Pay button takes taps, and what the last Google Pay sheet returned.
 */
class GooglePayState {
    /** False from the tap that opens the Google Pay sheet until the sheet closes. */
    var isButtonEnabled: Boolean = true

    /** The same, as the page observes it. */
    val buttonEnabled = f0(true)

    /** The payment token of the card chosen in Google Pay (paymentMethodData.tokenizationData.token). */
    var token: String? = null

    /** The chosen card's network (e.g. VISA) and last digits (paymentMethodData.info). */
    var cardNetwork: String? = null
    var cardDetails: String? = null

    /** Whether the token was taken for a make-a-payment payment (not a checkout order). */
    var isMakeAPayment: Boolean = false
}

/**
 * The flow model's part when the page's Google Pay button is refused (Google Pay not ready; ButtonLayoutToggleHandler
 * has already switched the button off). GUESSED: nothing more, as nothing in the tree tells what else.
 */
fun com.raltevo.android.vhbuildertools.l30.PaymentAmountState.onValidationFailed() = Unit
