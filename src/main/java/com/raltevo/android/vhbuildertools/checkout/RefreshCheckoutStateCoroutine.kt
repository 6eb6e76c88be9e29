/*
 * Reloads the checkout for the payment screen after resetting the controller's requestsBag counter
 * to zero. For a gift order it first sends a delivery speed update carrying the gift recipient's
 * names and the delivery instructions, then loads the checkout without waiting for that update.
 * For other orders it passes true to __requestCount before the same checkout load. Both loads use
 * a PaymentCheckoutCallback with loadPayment set to true.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder

class RefreshCheckoutStateCoroutine(private val viewModel: PaymentViewModel) {
    operator fun invoke() {
        viewModel.checkoutController.requestsBag = 0L

        // A null order, or one with no gift details, counts as not a gift and takes the plain
        // reload branch.
        val currentBasket = viewModel.checkoutController.currentOrder.d() as AddressLookupResponse?
        val isGift = currentBasket?.giftDetails?.isGift == true

        if (isGift) {
            val giftCallback = ValidateCartResponseHandler(viewModel)

            val request = DeliverySpeedRequest(
                "NOM",
                currentBasket?.giftDetails?.firstName,
                currentBasket?.giftDetails?.lastName,
                viewModel.checkoutController.deliveryInstructions
            )
            // The update's response goes to a DeliverySpeedCallback that wraps a
            // ValidateCartResponseHandler for the same view model.
            viewModel.checkoutController.updateDeliverySpeed(
                request,
                DeliverySpeedCallback(giftCallback, viewModel, request)
            )

            ApiClientHolder.getInstance().loadCheckout(
                PaymentCheckoutCallback(viewModel),
                true,
                true,
                true,
                false,
                loadPayment = true
            )
        } else {
            viewModel.__requestCount.k(true)
            ApiClientHolder.getInstance().loadCheckout(
                PaymentCheckoutCallback(viewModel),
                true,
                true,
                true,
                false,
                loadPayment = true
            )
        }
    }
}
