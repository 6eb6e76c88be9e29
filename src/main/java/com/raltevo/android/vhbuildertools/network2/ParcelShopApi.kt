/*
 * Declares two Retrofit lookups on the same parcelshops path, one by longitude and latitude and
 * one by country code and postcode. Both send services, location types and a result cap, and take
 * the API key as an apikey header on each call.
 */
package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ParcelShopApi {

    @GET("parcelshops")
    fun getParcelShopsByLocation(
        @Query("services") services: String,
        @Query("locationTypes") locationTypes: String,
        @Query("maxResult") maxResult: Int,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Header("apikey") apiKey: String
    ): k<h2>

    @GET("parcelshops")
    fun getParcelShopsByPostcode(
        @Query("services") services: String,
        @Query("locationTypes") locationTypes: String,
        @Query("maxResult") maxResult: Int,
        @Query("countryCode") countryCode: String,
        @Query("postcode") postcode: String,
        @Header("apikey") apiKey: String
    ): k<h2>
}
