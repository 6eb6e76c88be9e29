package com.raltevo.android.vhbuildertools.promoservice

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.promotionapi.PromotionApi
import com.raltevo.android.vhbuildertools.promotionapi.PromotionRepository
import java.io.IOException
import retrofit2.Call

/**
 * The promotion service's two look-ups on [api]: a promo code's details for the bag ([callPromo],
 * answered as a [ShippingInfo]) and the promotions that apply to the bag being paid for
 * ([callWithErrorEvent], answered as a [PromotionDetailsResponse]). Each call is timed under its
 * timing tag and a failed reply is logged under its error event (ServiceWrapper.callWithErrorEvent);
 * the callback gets the parsed reply.
 */
class PromotionService(val api: PromotionApi) {

    private val client = ServiceWrapper()

    fun callPromo(serviceCall: () -> Call<*>, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        client.callWithErrorEvent(serviceCall, ParsedReplyCallback(callback, ShippingInfo::class.java), timingTag, errorEvent)

    fun callWithErrorEvent(serviceCall: () -> Call<*>, callback: ResponseCallback, timingTag: String?, errorEvent: String) =
        client.callWithErrorEvent(serviceCall, ParsedReplyCallback(callback, PromotionDetailsResponse::class.java), timingTag, errorEvent)
}

/** Makes the promotion services, on the BFF promotion service of the current settings. */
object PromotionServiceFactory {
    /** The service the bag looks a promo code's details up with. */
    @JvmStatic
    fun createPromotionService(): PromotionService = PromotionService(PromotionRepository.getInstance().service)

    /** The service the checkout asks for the promotions of the bag being paid for. */
    @JvmStatic
    fun createPromotionRepository(): PromotionService = createPromotionService()
}

/**
 * Reads a successful reply's body as [type] for [callback]; a body that can't be read or parsed
 * is a general error. Errors pass through as they came.
 */
internal class ParsedReplyCallback(
    private val callback: ResponseCallback,
    private val type: Class<*>
) : ResponseCallback {
    override fun onSuccess(response: Any) {
        val parsed = try {
            val text = (response as? okhttp3.ResponseBody)?.string() ?: response.toString()
            Gson().fromJson(text, type)
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
        if (parsed == null) callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
        else callback.onSuccess(parsed)
    }

    override fun onError(code: Int, message: String) = callback.onError(code, message)
}
