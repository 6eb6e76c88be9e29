package com.raltevo.android.vhbuildertools.promoservice

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse
import com.raltevo.android.vhbuildertools.promotion.PromotionRequest
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

/** The promo code [claimCode]'s details, as a call on [service]. */
class PromotionDetailsLambda(
    private val service: PromotionService,
    private val claimCode: String
) : () -> Call<*> {
    override fun invoke(): Call<*> = service.api.getPromoDetails(claimCode, true, "application/json")
}

/** The promotions that apply to the bag [request] describes, as a call on [service]. */
class ServiceCallLambda(
    private val service: PromotionService,
    private val request: PromotionRequest
) : () -> Call<*> {
    override fun invoke(): Call<*> =
        service.api.getPromotionDetails(request, true, "application/json", "application/json")
}

/**
 * Hands a promo code's details given without a call (the mock environment's) to [callback], as the
 * service would. [continuation] is the unused slot the callers pass null into.
 */
class ResponseSuccessCoroutine(
    private val callback: ResponseCallback,
    private val details: ShippingInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.onSuccess(details)
}

/** Hands the bag's promotions given without a call to [callback], as the service would. */
class DetailsSuccessCoroutine(
    private val callback: ResponseCallback,
    private val response: PromotionDetailsResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.onSuccess(response)
}

/** [DetailsSuccessCoroutine] for a cash payment, whose product promotions the caller cleared first. */
typealias ProductSuccessCoroutine = DetailsSuccessCoroutine
