package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.makepayment2.hostActivity
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

/*
 * Names FailDialogClickListener calls on its three owners when the error dialog's button has no
 * retry action of its own.
 */

/** The value the failed step was called with ([ApiFailObject.state]: the delivery type / step argument). */
internal fun ApiFailObject.payload(): Int = state

/** The delivery page's model under the listener's name. */
fun CheckoutDeliveryFragment.deliveryViewModel(): DeliveryCheckoutViewModel = viewModel

/** The main screen's shared model (loading flag) under the listener's name. */
fun CheckoutDeliveryFragment.deliverySharedViewModel(): MainViewModel = sharedViewModel()

/** Retries the delivery address step (SC_DELIVERY_ADDRESS) with its step argument. */
fun DeliveryCheckoutViewModel.submitDeliveryAddress(type: Int) =
    DeliveryCheckoutViewModel.submitDeliveryAddress(this, type)

/** Retries the delivery speed choice (SC_SELECT_DELIVERY) = [DeliveryCheckoutViewModel.saveDeliverySelection]. */
fun DeliveryCheckoutViewModel.selectDelivery(type: Int) = saveDeliverySelection(type)

/** Retries the click and collect choice (SC_SELECT_CLICK_COLLECT) = [DeliveryCheckoutViewModel.sendDeliveryDetails]. */
fun DeliveryCheckoutViewModel.selectClickAndCollect(type: Int) = sendDeliveryDetails(type)

/**
 * The default recovery of the make-a-payment method page's failed call: the shared loading flag
 * is cleared and the host activity handles the failure (as its dialog's cancel does). GUESSED:
 * clearing the loading flag.
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentMethodFragment.handleFailure(
    paymentViewModel: PaymentMethodViewModel,
    sharedViewModel: MainViewModel,
    failObject: ApiFailObject
) {
    PaymentCardFragment.setLoading(sharedViewModel, false)
    hostActivity?.handleApiFailure(failObject)
}

/** The page's model under FailDialogClickListener's name. */
fun CheckoutPaymentFragment.checkoutPaymentViewModel(): PaymentViewModel = viewModel

/** The main screen's shared model (loading flag) under FailDialogClickListener's name. */
fun CheckoutPaymentFragment.checkoutSharedViewModel(): MainViewModel = sharedViewModel()

/**
 * The default recovery of a failed call whose error dialog has no retry action (FailDialogClickListener):
 * the shared loading flag is cleared and the host activity handles the failure, as the page's
 * cancel handlers do (DialogClickHandler / DialogCancelHandler). GUESSED: clearing the loading flag.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutPaymentFragment.handleCheckoutFailure(
    paymentViewModel: PaymentViewModel,
    sharedViewModel: MainViewModel,
    failObject: ApiFailObject
) {
    PaymentCardFragment.setLoading(sharedViewModel, false)
    getCheckoutActivity()?.handleApiFailure(failObject)
}

