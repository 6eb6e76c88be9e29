package com.raltevo.android.vhbuildertools.loyaltyapi

import com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Antavo-style loyalty API (base URL from the `loyaltyConfig` remote-config value, see
 * loyalty2.LoyaltyApiProvider).
 *
 * Every request carries the headers antavo.AntavoRequestSigner signs, in the values it signed:
 * `Content-Type` ([MediaType], always application/json), `Date` ([DatetimeUtc], yyyyMMdd'T'HHmmss'Z'),
 * `Host` and the `Authorization` it built. Bodies come back raw; the loyalty2 callbacks parse them.
 */
interface LoyaltyApi {

    /** Sends a customer event (such as an opt-out) to `/events`. */
    @POST("events")
    fun event(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Body requestData: EventRequestData
    ): Call<ResponseBody>

    /** Claims reward [RewardsId] for customer [CustomerId]; the body is empty. */
    @POST("customers/{customerId}/activities/rewards/{rewardId}/claim")
    fun rewards(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Path("customerId") CustomerId: String,
        @Path("rewardId") RewardsId: String
    ): Call<ResponseBody>

    /** Enters customer [CustomerId] into competition [ContestId]; the body is empty. */
    @POST("customers/{customerId}/activities/contests/{contestId}/enter")
    fun contest(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Path("customerId") CustomerId: String,
        @Path("contestId") ContestId: String
    ): Call<ResponseBody>

    /** The loyalty FAQ items; signed as a GET of `/faq` with no query or body. */
    @GET("faq")
    fun faq(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String
    ): Call<ResponseBody>
}
