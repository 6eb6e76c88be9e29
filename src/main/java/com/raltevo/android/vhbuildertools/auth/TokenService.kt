package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.pt.ResponseBody
import com.raltevo.android.vhbuildertools.vu.Response
import com.raltevo.android.vhbuildertools.yu.Field
import com.raltevo.android.vhbuildertools.yu.FormUrlEncoded
import com.raltevo.android.vhbuildertools.yu.Post

/**
 * Sends a form-encoded POST to the base URL itself ("."), with each argument sent under its field
 * name.
 */
interface TokenService {
    @FormUrlEncoded
    @Post(".")
    suspend fun requestAccessToken(
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
    ): Response<ResponseBody>
}
