package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import com.raltevo.android.vhbuildertools.yu.c
import com.raltevo.android.vhbuildertools.yu.e
import com.raltevo.android.vhbuildertools.yu.o

interface TokenApi {

    /**
     * AuthInterceptor fills these four fields from the token endpoint config and sends an empty
     * string for any value that is missing.
     */
    @e
    @o(".")
    fun requestToken(
        @c("grant_type") grantType: String,
        @c("scope") scope: String,
        @c("client_id") clientId: String,
        @c("client_secret") clientSecret: String
    ): k<h2>
}
