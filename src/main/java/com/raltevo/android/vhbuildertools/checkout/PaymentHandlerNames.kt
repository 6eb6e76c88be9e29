package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentPageState
import com.raltevo.android.vhbuildertools.checkout2.paymentPage
import com.raltevo.android.vhbuildertools.checkout2.saveNotify
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

// Names the payment model's callbacks (PaymentMethodsResultHandler, ExpiredSavedCardErrorHandler) use.

/** The page state holding the payment option display event, under [PaymentMethodsResultHandler]'s name. */
val PaymentViewModel.payment: CheckoutPaymentPageState get() = paymentPage

/** (show the options, the option to preselect) = the page's [CheckoutPaymentPageState.creditStatus]. */
val CheckoutPaymentPageState.payment get() = creditStatus

/**
 * A failed payment call: the loading ends (also the page's loading event, [PaymentViewModel.loading], which
 * processPayment starts and the checkout screen's loader follows) and the failure is shown on the page
 * ([PaymentViewModel.errorState]), as the card payment's own failures are (CheckoutPayments).
 */
fun PaymentViewModel.handlePaymentError(action: CheckoutAction, message: String, code: Int) {
    loadingLiveData.k(false)
    loading.k(ResultWrapper(false))
    errorState.k(ResultWrapper(ApiFailObject(action.ordinal, message, code, false)))
}

/** [handlePaymentError] under the name the digital authorisation callback uses. */
fun PaymentViewModel.emitError(action: CheckoutAction, message: String, code: Int) = handlePaymentError(action, message, code)

/**
 * An authorised payment: the loading ends and the page opens the order confirmation ([saveNotify]), as the
 * card payment's authorisations do (CheckoutPayments).
 */
fun PaymentViewModel.onAuthorized() {
    loadingLiveData.k(false)
    saveNotify.k(ResultWrapper(true))
}
