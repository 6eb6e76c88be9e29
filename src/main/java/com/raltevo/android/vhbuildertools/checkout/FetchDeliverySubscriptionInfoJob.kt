/*
 * Starts a delivery subscription info request and sends the outcome to a
 * `DeliverySubscriptionInfoCallback`. Both the callback and the displayed messages depend on
 * `showLoadingAndBottomSheet`. In a mock environment no request is sent and a fixed success reply
 * goes to the same callback. Otherwise the promotion repository runs the request under a promo
 * call tag and its error tag.
 */
package com.raltevo.android.vhbuildertools.checkout

import java.math.BigDecimal

import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.promotionapi.DeliverySubscriptionInfoCall
import com.raltevo.android.vhbuildertools.promotionapi.PromotionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchDeliverySubscriptionInfoJob(
        private val request: DeliverySubscriptionRequest,
        private val showLoadingAndBottomSheet: Boolean,
        private val viewModel: DeliveryCheckoutViewModel
) {
    fun run() {
        // The repository instance is fetched even in mock mode, where it is not used.
        val service = PromotionRepository.getInstance()
        val callback = DeliverySubscriptionInfoCallback(showLoadingAndBottomSheet, viewModel, request)
        if (ServiceWrapper.isMockEnvironment()) {
            // The fixed reply shows an inactive subscription with promotion info and a message to
            // display, so the success path can be exercised without a server.
            val response = DeliverySubscriptionResponse(
                message = "DELIVERY SUBSCRIPTION INFORMATION - Success",
                currentDSActive = false,
                promotionInfoExists = true,
                displayDSMessage = true,
                productPrice = BigDecimal("10.99"),
                currencyCode = "GBP",
                productCode = "RV139",
                productVersion = "01",
                insertDate = 3014,
                message1 = "Sign up for 12 months of unlimited next day delivery. To take advantage of this offer\t simply `Add Delivery Subscription? to your bag and the delivery offer will be automatically applied to your order at checkout.",
            )


            // The mock success is delivered on the main dispatcher from a new `CoroutineScope`
            // that has no tie to any lifecycle, so it runs even if the screen has gone.
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(response)
            }
        } else {
            service.executeRequest(
                DeliverySubscriptionInfoCall(service, request),
                callback,
                "promo_call",
                "promo_details_service_error"
            )

        }
    }

}
