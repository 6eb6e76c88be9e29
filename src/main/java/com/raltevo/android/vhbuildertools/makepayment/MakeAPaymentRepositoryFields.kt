package com.raltevo.android.vhbuildertools.makepayment

import com.raltevo.android.vhbuildertools.mid.MidDetailsResponse
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment

// The make-a-payment session ([MakeAPaymentViewModel], kept in the "MakeAPaymentRepository"
// preferences) under the names its saved keys use. The session's own field names were given
// without those keys; checkout.GooglePayMidDetailsCallback shows which field holds what: the
// trading title id the MID details were loaded for goes into errorMessage, the details into
// selectedCard.

/** The saved cards and the pending payment: the shared [SessionCache]. */
val MakeAPaymentViewModel.paymentState: SessionCache
    get() = SessionCache.getInstance()

/** The MID details for Google Pay ([MakeAPaymentViewModel.selectedCard]). */
var MakeAPaymentViewModel.midDetailsResponse: MidDetailsResponse?
    get() = selectedCard
    set(value) {
        selectedCard = value
    }

/** The trading title id Google Pay was set up for ([MakeAPaymentViewModel.errorMessage]). */
var MakeAPaymentViewModel.gPayInitTradingTitleId: String
    get() = errorMessage
    set(value) {
        errorMessage = value
    }

/**
 * Whether Google Pay can be offered ([MakeAPaymentViewModel.isLoading]: of the session's two flags,
 * isProcessing is read as "paid with Google Pay" by the confirmation page).
 */
var MakeAPaymentViewModel.isGPayAvailable: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/** The saved payment cards by card id ([SessionCache.entries]). */
val SessionCache.paymentCardMap: LinkedHashMap<Any?, Any?>
    get() = entries

/** The payment being placed ([SessionCache.session]). */
var SessionCache.placeOrderPayment: PlaceOrderPayment?
    get() = session
    set(value) {
        session = value
    }
