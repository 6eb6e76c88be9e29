package com.raltevo.android.vhbuildertools.promotionapi

import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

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
}
