/*
 * Receives promotion details and, when they carry a non-empty eligible cart promotion code, builds
 * a delivery request from that code, the ADD delivery method value, the fragment's basket id and
 * the PROACTIVE promo type. It then sends the request through the shared API client's
 * applyPromoCode, with a PromoCodeUpdateCallback bound to the same request and the fragment's view
 * model.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.checkout.PromoCodeUpdateCallback
import com.raltevo.android.vhbuildertools.enums.DeliveryMethod
import com.raltevo.android.vhbuildertools.enums.PromoType
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse

class AddItemRequestLambda(
    private val fragment: CheckoutPaymentFragment
) : Function1<PromotionDetailsResponse, Unit> {

    /**
     * Add promo code if available
     */
    override fun invoke(data: PromotionDetailsResponse) {
        // A null or empty code skips the whole block, so no request is built or sent.
        if (data.eligibleCartPromotionDetails?.code != null) {
            if (data.eligibleCartPromotionDetails?.code!!.isNotEmpty()) {
                val code = data.eligibleCartPromotionDetails?.code ?: ""
                val request = DeliveryRequest(code, DeliveryMethod.ADD.value,
                    fragment.basketManager.basketId,
                    PromoType.PROACTIVE.value)
                val promoCodeCallback = PromoCodeUpdateCallback(request, fragment.viewModel)
                ApiClientHolder.apiClient().applyPromoCode(request, promoCodeCallback)
            }
        }
    }
}
