package com.raltevo.android.vhbuildertools.loyaltyapi

import com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData
import com.raltevo.android.vhbuildertools.loyaltyevent.PostRequestData
import com.raltevo.android.vhbuildertools.pt.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Antavo-style loyalty API (base URL from the `loyaltyConfig` remote-config value, see
 * loyalty2.LoyaltyApiProvider).
 *
 * Every request carries the headers antavo.AntavoRequestSigner signs, in the values it signed:
 * `Content-Type` ([MediaType], always application/json), `Date` ([DatetimeUtc], yyyyMMdd'T'HHmmss'Z'),
 * `Host` and the `Authorization` it built. Bodies come back raw; the loyalty2 callbacks parse them.
 * Bodies are the copied ResponseBody (pt.h2), which the callbacks cast the answer to (the services'
 * CopiedBodyConverterFactory reads them).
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

    // The calls below are made only by loyalty2's BalanceRequest, HistoryRequest, ProfileRequest,
    // TermsRequest and PostRequest (nothing sends PostRequest yet). GUESSED: their paths (the
    // service's customer resources), the name of the terms call's field-list query and the post's
    // path; only their arguments are known.

    /** Customer [CustomerId]'s loyalty account, which carries the points balance. GUESSED path. */
    @GET("customers/{customerId}")
    fun balance(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Path("customerId") CustomerId: String
    ): Call<ResponseBody>

    /** Customer [CustomerId]'s claimed rewards, each with its issued codes. GUESSED path. */
    @GET("customers/{customerId}/rewards")
    fun history(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Path("customerId") CustomerId: String
    ): Call<ResponseBody>

    /** The loyalty programme's profile (sent with no customer): its competitions. GUESSED path. */
    @GET("profile")
    fun profile(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String
    ): Call<ResponseBody>

    /** The rewards open to customer [CustomerId] with only the [Fields] asked for ("instructions,terms"). GUESSED path and query name. */
    @GET("customers/{customerId}/activities/rewards")
    fun terms(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Path("customerId") CustomerId: String,
        @Query("fields") Fields: String
    ): Call<ResponseBody>

    /** Sends [requestData] as an event to `/events`, as [event] does. GUESSED path. */
    @POST("events")
    fun post(
        @Header("Content-Type") MediaType: String,
        @Header("Date") DatetimeUtc: String,
        @Header("Host") Host: String,
        @Header("Authorization") Authorization: String,
        @Body requestData: PostRequestData
    ): Call<ResponseBody>
}
