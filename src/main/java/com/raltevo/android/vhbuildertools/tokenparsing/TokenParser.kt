/*
 * Turns a JSON string into a TokenResponse using the shared Gson from GsonProvider.
 */
package com.raltevo.android.vhbuildertools.tokenparsing

import com.raltevo.android.vhbuildertools.auth.TokenResponse
import com.raltevo.android.vhbuildertools.cart.GsonProvider

internal object TokenParser {

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException.
     */
    fun parse(json: String): TokenResponse =
        GsonProvider.gson().fromJson(json, TokenResponse::class.java)
}
