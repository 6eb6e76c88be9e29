package com.raltevo.android.vhbuildertools.auth

/**
 * The token endpoint's answer as [com.raltevo.android.vhbuildertools.tokenparsing.TokenParser] reads it with the
 * app's Gson: the Gson model of the anonymous-user token (access, refresh, type, expiry).
 */
typealias TokenResponse = com.raltevo.android.vhbuildertools.token.AnonymousUserAccessToken
