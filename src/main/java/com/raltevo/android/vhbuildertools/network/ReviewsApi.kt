/*
 * Retrofit declaration of one GET call to data/reviews.json. Each argument becomes a query
 * parameter named exactly as written, mixed capitalisation included, and the call returns a
 * Bazaarvoice ReviewResponse.
 */
package com.raltevo.android.vhbuildertools.network

import com.bazaarvoice.bvandroidsdk.ReviewResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ReviewsApi {
    @GET("data/reviews.json")
    fun getReviews(
        @Query("apiversion") apiversion: String,
        @Query("passkey") passkey: String,
        @Query("Filter") filter: String,
        @Query("Include") include: String,
        @Query("Stats") stats: String,
        @Query("limit") limit: Int,
        @Query("Offset") offset: Int,
        @Query("attributes") attributes: String
    ): retrofit2.Call<ReviewResponse>
}
