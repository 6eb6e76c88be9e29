package com.raltevo.android.vhbuildertools.api

import com.raltevo.android.vhbuildertools.paymentapi.ApiRequest
import com.raltevo.android.vhbuildertools.paymentapi.CardPaymentRequest
import com.raltevo.android.vhbuildertools.paymentdetails.MidDetailsResponse
import com.raltevo.android.vhbuildertools.paymentmodel.PaymentMethod
import com.raltevo.android.vhbuildertools.transaction.BinValidationParams
import com.raltevo.android.vhbuildertools.transaction.TransactionLookupRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The BFF payment-transaction service (base ".../payment-transaction-service/"): card and Google
 * Pay authorisations for the bag, the card pre-check, the look-up of a transaction and the
 * merchant (MID) details of a trading title.
 */
interface PaymentTransactionApi {

    /** Authorises a payment with the saved card [card]. */
    @POST("transaction/card/{card}")
    fun submitCardRequest(
        @Path("card") card: String,
        @Body request: CardPaymentRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /** Authorises a card payment (after 3-D Secure, with its JWT). */
    @POST("transaction")
    fun submitRequest(
        @Body request: ApiRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /** Pays for the bag on the customer's credit account. GUESSED: the path, beside the card and Google Pay ones. */
    @POST("transaction/credit")
    fun submitCreditRequest(@Body request: com.raltevo.android.vhbuildertools.yy.PayViaCreditRequest): Call<ResponseBody>

    /** Authorises a Google Pay payment. */
    @POST("transaction/digital")
    fun submitPaymentMethod(@Body request: PaymentMethod): Call<ResponseBody>

    /** Checks a tokenised card for the amount before it is authorised. */
    @POST("transaction/validation")
    fun submitTransaction(
        @Body request: BinValidationParams,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /** The outcome of an earlier authorisation. */
    @POST("transaction/lookup")
    fun lookupTransaction(
        @Body request: TransactionLookupRequest,
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>

    /** The merchant details (MID) payments for the trading title are made under. */
    @GET("mid-details/{accountTradingTitleId}")
    fun submitTradingTitle(
        @Path("accountTradingTitleId") accountTradingTitleId: String,
        @Query("channel") channel: String,
        @HeaderMap headers: Map<String, String>
    ): Call<MidDetailsResponse>
}
