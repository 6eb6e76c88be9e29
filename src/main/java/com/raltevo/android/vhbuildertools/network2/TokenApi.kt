/*
 * Declares the form-encoded token request that AuthInterceptor's fetchNewAccessToken sends; "."
 * posts to the base URL itself, which is why that base is given a trailing slash.
 */
package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
interface TokenApi {

    @FormUrlEncoded
    @POST(".")
    fun requestToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String
    ): k<h2>
}
