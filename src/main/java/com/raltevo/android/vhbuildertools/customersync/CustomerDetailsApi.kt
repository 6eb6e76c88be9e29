package com.raltevo.android.vhbuildertools.customersync

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The BFF customer service (base ".../customer-service/"): the signed-in customer's details,
 * read as the app's CustomerDetailsResponse.
 */
interface CustomerDetailsApi {

    /** The customer's name, account address, contact details and credit account state. */
    @GET("customer-details")
    fun getCustomerDetails(
        @Header("x-nba-use-app-headers") bffUseAppHeader: Boolean,
        @Header("accept") accept: String,
        @Header("Content-Type") contentType: String
    ): Call<ResponseBody>
}
