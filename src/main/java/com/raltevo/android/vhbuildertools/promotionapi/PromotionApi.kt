package com.raltevo.android.vhbuildertools.promotionapi

import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import com.raltevo.android.vhbuildertools.promotion.PromotionRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The BFF promotion service (base ".../promotion-service/"): the delivery subscription offer for a
 * cart, read as the app's DeliverySubscriptionResponse.
 * GUESSED: the service and path names (no file of the tree names them); written after the other BFF
 * services ("customer-service/customer-details", "cart/{id}/...").
 */
interface PromotionApi {

    @POST("delivery-subscription-info")
    fun getDeliverySubscriptionInfo(
        @Body request: DeliverySubscriptionRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /**
     * A promo code's details (the app's ShippingInfo: status, description, discount) for the bag.
     * GUESSED: the path, after delivery-subscription-info.
     */
    @GET("promo-details/{promoCode}")
    fun getPromoDetails(
        @Path("promoCode") promoCode: String,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String
    ): Call<ResponseBody>

    /**
     * The promotions that apply to the bag being paid for (the app's PromotionDetailsResponse).
     * GUESSED: the path, after delivery-subscription-info.
     */
    @POST("promotion-details")
    fun getPromotionDetails(
        @Body request: PromotionRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>
}
