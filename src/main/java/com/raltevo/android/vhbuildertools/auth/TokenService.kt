/*
 * Declares the single token request. It posts grant type, scope, client id and secret as a
 * form-encoded body and returns the unparsed response.
 */
package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.pt.ResponseBody
import com.raltevo.android.vhbuildertools.vu.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TokenService {
    /**
     * "." resolves to the Retrofit base URL itself, so the endpoint address comes entirely from
     * that base URL.
     */
    @FormUrlEncoded
    @POST(".")
    suspend fun requestAccessToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Response<ResponseBody>
}
