package com.raltevo.android.vhbuildertools.api

import com.raltevo.android.vhbuildertools.cards.AddEditCardRequest
import com.raltevo.android.vhbuildertools.payments.BinValidationResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The BFF payment-card service (base ".../payment-card-service/"): the signed-in customer's saved
 * cards and the card-number (BIN) check. Each call says whether the app's headers apply and the
 * JSON version it accepts.
 */
interface PaymentCardApi {

    /**
     * Whether cards starting with [bin] (the first six to eight digits) are accepted; the answer is read as the
     * status answer checkout.BinValidationCallback takes.
     */
    @GET("bin/{bin}")
    fun getBinValidation(
        @Path("bin") bin: Long,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<BinValidationResponse>

    /** The customer's saved cards. */
    @GET("cards")
    fun getCardList(
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /** Saves the card [token] stands for with the details in [request], making it usable. */
    @PUT("cards/{token}")
    fun activateCard(
        @Path("token") token: String,
        @Body request: AddEditCardRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>
}
