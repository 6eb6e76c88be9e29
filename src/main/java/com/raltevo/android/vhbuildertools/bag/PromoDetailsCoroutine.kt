/*
 * Fetches the description for a promo code and delivers it to a PromoDetailsCallback built from
 * the same arguments. In a mock environment it makes no service call and sends a fixed successful
 * ShippingInfo through ResponseSuccessCoroutine. Otherwise it asks the promotion service for the
 * claim code's details. Either way, the results reach the view model only through the callback's
 * onSuccess and onError.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.promoservice.PromotionDetailsLambda
import com.raltevo.android.vhbuildertools.promoservice.PromotionServiceFactory
import com.raltevo.android.vhbuildertools.promoservice.ResponseSuccessCoroutine
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import java.math.BigDecimal

class PromoDetailsCoroutine(
    private val claimCodeName: String,
    private val viewModel: BagViewModel,
    private val showPromoDescription: Boolean,
    private val promoCodeRequest: DeliveryRequest,
    private val isPromoAddedToCart: Boolean
) {
    suspend operator fun invoke() {
        // The service is created even in a mock environment, where it is not used.
        val promoService = PromotionServiceFactory.createPromotionService()
        val promoCallback = PromoDetailsCallback(
            claimCodeName,
            viewModel,
            showPromoDescription,
            promoCodeRequest,
            isPromoAddedToCart
        )
        if (ServiceWrapper.isMockEnvironment()) {
            // Answers with a fixed promo description instead of calling the service
            val dummyMessage = "\u00A310 discount for $claimCodeName"
            // Because the status is "SUCCESS", the callback's error logging and promo re-apply
            // step are skipped, and the result is posted directly. The amount is fixed at 10.
            val dummyShippingInfo = ShippingInfo(
                "SUCCESS",
                "Success",
                claimCodeName, dummyMessage,
                BigDecimal.valueOf(10), "MOFF"
            )
            // The callback and the fixed shipping info are wrapped in ResponseSuccessCoroutine and
            // passed on, so the callback's onSuccess receives them as a normal response.
            com.raltevo.android.vhbuildertools.v7.c.q(
                com.raltevo.android.vhbuildertools.zs.m0.a(com.raltevo.android.vhbuildertools.et.v.a),
                null, null,
                ResponseSuccessCoroutine(promoCallback, dummyShippingInfo, null),
                3
            )
        } else {
            // The last label matches the key the callback uses for its own error log.
            promoService.callPromo(
                PromotionDetailsLambda(promoService, claimCodeName),
                promoCallback,
                "promo_call",
                "promo_details_service_error"
            )
        }
    }
}
