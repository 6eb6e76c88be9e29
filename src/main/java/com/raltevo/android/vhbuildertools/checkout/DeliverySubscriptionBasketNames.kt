package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId

/*
 * The bag refresh after unlimited delivery was added to the bag (AddDeliverySubscriptionCallback), joined to the
 * cart service's refresh.
 */

/**
 * Fetches [response]'s bag again and hands the result to [callback]: [CheckoutCartService.refreshCart]. The
 * flags are not told apart (nothing in the tree says what they change).
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun BagCheckoutController.Companion.refreshBasket(
    response: CheckoutCartService,
    callback: ResponseCallback,
    isMethodOpen: Boolean,
    isElderly: Boolean,
    showPin: Boolean,
    isUpdateBasket: Boolean,
    isUnlimited: Boolean,
) {
    response.refreshCart(callback)
}

/**
 * The refreshed bag after unlimited delivery was added: loading ends and the delivery page is told the bag changed
 * ([DeliveryCheckoutViewModel.bagSummary], as after a removal); a failed refresh shows its message as the add failure
 * does.
 */
class DeliverySubscriptionBasketCallback(private val viewModel: DeliveryCheckoutViewModel) : ResponseCallback {

    override fun onSuccess(response: Any) {
        viewModel.loadingState.l(ResultWrapper(false))
        viewModel.bagSummary.l(ResultWrapper(true))
    }

    override fun onError(code: Int, message: String) {
        viewModel.loadingState.l(ResultWrapper(false))
        viewModel.subscriptionError.l(ResultWrapper(SnackbarMessage(TextOrResId.Text(message), code)))
    }
}
