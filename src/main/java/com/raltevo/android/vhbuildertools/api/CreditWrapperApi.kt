package com.raltevo.android.vhbuildertools.api

import com.raltevo.android.vhbuildertools.credit.CreditWrapperRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The BFF credit-wrapper service (base ".../credit-wrapper-service/"): the signed-in customer's
 * credit-account balance.
 */
interface CreditWrapperApi {

    /** The balance for the account and amount in [request]. */
    @POST("balance")
    fun postBalance(@Body request: CreditWrapperRequest): Call<ResponseBody>

    /** The customer's balance, credit limit and available credit. */
    @GET("balance")
    fun getBalance(
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>
}
