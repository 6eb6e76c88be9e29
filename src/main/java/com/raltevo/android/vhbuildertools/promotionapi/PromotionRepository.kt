package com.raltevo.android.vhbuildertools.promotionapi

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import retrofit2.Call

/**
 * The promotion service the checkout asks for the delivery subscription offer
 * (checkout.FetchDeliverySubscriptionInfoJob). onSuccess gets a [DeliverySubscriptionResponse];
 * onError the code and message the service gave (a lost connection as BagError.NETWORK_ERROR).
 */
class PromotionRepository(val service: PromotionApi) : ServiceWrapper() {

    companion object {
        /** A new service on the configured BFF endpoint, sent with the user's token once signed in. */
        @JvmStatic
        fun getInstance(): PromotionRepository {
            val endpoint = RemoteConfig.instance.getEndpoint(false)
            val endpointVal =
                "${endpoint?.protocol}://${endpoint?.host}:${endpoint?.port}${endpoint?.path}"
            return PromotionRepository(
                ServiceFactory.createServiceWithAppCheck(
                    PromotionApi::class.java,
                    UrlUtils.ensureTrailingSlash(endpointVal) + "promotion-service/",
                    true
                )
            )
        }
    }

    /**
     * Sends [request] and gives [callback] the parsed [DeliverySubscriptionResponse]. [timingTag] and
     * [errorEvent] name the call's timer and error log; the callbacks log their own errors, so the
     * parsed call is used.
     */
    @Suppress("UNUSED_PARAMETER")
    fun executeRequest(request: () -> Call<*>, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        callForType(request, callback, DeliverySubscriptionResponse::class.java)
}

/** The delivery subscription request as a call on [repository]'s service. */
class DeliverySubscriptionInfoCall(
    private val repository: PromotionRepository,
    private val request: DeliverySubscriptionRequest
) : () -> Call<*> {
    override fun invoke(): Call<*> =
        repository.service.getDeliverySubscriptionInfo(request, true, "application/json", "application/json")
}
