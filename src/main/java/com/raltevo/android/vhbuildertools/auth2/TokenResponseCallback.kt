package com.raltevo.android.vhbuildertools.auth2

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Ends a token refresh ([TokenRefreshLambda]): the client is disposed and the waiting coroutine
 * resumes with the new tokens, or with null when the server refused the request.
 */
class TokenResponseCallback(
    private val client: AuthorizationService,
    private val continuation: Continuation<Any?>,
) : AuthorizationService.TokenResponseCallback {
    override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
        client.dispose()
        continuation.resume(response)
    }
}
