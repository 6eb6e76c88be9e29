/*
 * Picks how to process a promo request by its method and code. An ADD with an empty code waits
 * briefly, then posts an invalid-code error event. A DELETE with an empty code posts false to
 * promoRemoveResult. Every other request goes to the service's applyPromoCode with a
 * PromoCodeCallback. Results reach observers only through the view model's wrapped values.
 */
package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.delivery.DeliveryMethod
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import kotlinx.coroutines.delay

internal class PromoCodeValidationCoroutine(
    private val request: DeliveryRequest,
    private val viewModel: BagViewModel,
    private val context: Context
) {
    suspend fun run() {
        // Both empty-code branches skip the network, while a DELETE that carries a code still
        // calls the service.
        if (request.method == DeliveryMethod.ADD.value && request.promoCode.isEmpty()) {
            // Promo code invalid - empty
            delay(500)
            // The pending request is cleared before the error event, built from the request and
            // localized message, is posted.
            viewModel.currentPromoRequest = null
            viewModel.promoCodeError.l(
                ResultWrapper(
                    PromoCodeErrorEvent(
                        request,
                        context.getString(StringResources.cart_service_error_promo_invalid),
                        600
                    )
                )
            )
        } else if (request.method == DeliveryMethod.DELETE.value && request.promoCode.isEmpty()) {
            // Removing promotion
            viewModel.promoRemoveResult.l(ResultWrapper(false))
        } else {
            ApiClientHolder.service().applyPromoCode(
                request,
                PromoCodeCallback(request, viewModel)
            )
        }
    }
}
