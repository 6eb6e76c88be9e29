package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout.midDetails
import uk.co.ralvavio.nbrownapp.screens.base.requestGooglePayment
import uk.co.ralvavio.nbrownapp.screens.checkout.googlePayResult

// Kept apart from CheckoutPaymentNames.kt: these stand on PaymentClickNames.kt (refreshPaymentData,
// startGooglePayment) and on the checkout screen's CheckoutActivityPaymentNames.kt (googlePayResult).

/**
 * The page's load on resume (`loadPayment(false, false, isFirstLoad)`) = [refreshPaymentData] (the start-up calls).
 * GUESSED: the first two flags taken as (show the loading state, force the refresh); the page passes false for both.
 */
fun PaymentViewModel.loadPayment(showLoading: Boolean, forceRefresh: Boolean, isFirstLoad: Boolean) =
    refreshPaymentData(showLoading, isFirstLoad, forceRefresh)

/**
 * The page's Google Pay event (`gPayNotify`) = the checkout screen's Google Pay outcome
 * ([uk.co.ralvavio.nbrownapp.screens.checkout.googlePayResult]: true once a card came back, false when the sheet
 * was cancelled), which nothing else observes.
 */
val PaymentViewModel.gPayNotify: com.raltevo.android.vhbuildertools.g6.f0<com.raltevo.android.vhbuildertools.feedback.ResultWrapper<Boolean>>
    get() = googlePayResult

/**
 * The page's observer of [gPayNotify]: a card from the Google Pay sheet starts the Google Pay payment
 * ([startGooglePayment]; the card is in the model's googlePayState); a cancelled sheet clears the loading state.
 * GUESSED from the event's two outcomes.
 */
class PlaceOrderLambda(private val fragment: CheckoutPaymentFragment) :
    (com.raltevo.android.vhbuildertools.feedback.ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: com.raltevo.android.vhbuildertools.feedback.ResultWrapper<Boolean>) {
        val cardReturned = result.getContentIfNotHandled() ?: return
        if (cardReturned) {
            fragment.viewModel.startGooglePayment(null)
        } else {
            fragment.viewModel.loading.k(com.raltevo.android.vhbuildertools.feedback.ResultWrapper(false))
        }
    }
}

/**
 * The payment page's place-order button (bound by the page's layout binding, as a data-binding click, on the checkout
 * screen [context]): pays with the chosen method row, the credit account or the card ([paymentDetails]'s choice),
 * through the fraud profile first ([PaymentViewModel.Companion.processPayment]; MultiApiResultHandler starts the
 * payment once it answers). The payment services refuse what can't be paid (an incomplete card). With Google Pay
 * chosen, Google Pay's sheet opens for the order's amount under the trading title's merchant ([midDetails], [mid]);
 * the card it returns pays through [PlaceOrderLambda]. GUESSED: the button's action, as no click handler in the tree
 * starts a payment from the page itself.
 */
fun PaymentViewModel.placeOrder(context: android.content.Context?) {
    val method = when {
        paymentOptions.creditSelectedState.d() == true -> com.raltevo.android.vhbuildertools.checkout.PaymentMethod.Credit
        paymentOptions.gPaySelected.d() == true -> com.raltevo.android.vhbuildertools.checkout.PaymentMethod.GPay
        else -> com.raltevo.android.vhbuildertools.checkout.PaymentMethod.Card
    }
    val screen = context as? uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay
    if (method == com.raltevo.android.vhbuildertools.checkout.PaymentMethod.GPay && screen != null) {
        loading.k(com.raltevo.android.vhbuildertools.feedback.ResultWrapper(true))
        screen.requestGooglePayment(mid, midDetails.d()?.accountNumber, amountToPay() ?: java.math.BigDecimal.ZERO)
    } else {
        PaymentViewModel.processPayment(this, true, method, false)
    }
}
