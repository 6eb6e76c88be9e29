/*
 * Performs an OAuth refresh-token grant as a suspending call, using suspendCoroutine to bridge the
 * callback-based token client to a coroutine. It reads the stored auth state and builds a
 * refresh_token TokenRequest from its service configuration. The request is sent with HTTP Basic
 * client authentication, using the client secret from the loaded endpoint config. Every path
 * either passes the client and continuation to TokenResponseCallback or disposes the client itself
 * and resumes with null.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.text.TextUtils
import com.raltevo.android.vhbuildertools.authstate.AuthStateFactory
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.oauth.TokenRequest
import com.raltevo.android.vhbuildertools.oauth.TokenRequestBuilder
import com.raltevo.android.vhbuildertools.oauth.TokenRequestUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.Preconditions

/**
 * Holds no state; each invoke call builds its own auth state, token client and request.
 */
object TokenRefreshLambda {

    /**
     * Sends a token refresh request using the stored refresh token.
     *
     * @return null if the refresh token, the authorization configuration or the client secret is missing,
     * otherwise the result delivered by [TokenResponseCallback]
     */
    public suspend fun invoke(): Any? = suspendCoroutine { continuation ->
        val context = AppContextHolder.getContext().applicationContext
        val authState = AuthStateFactory.create(context).get()

        val tokenClient = AuthHelper.createTokenClient(context)
        // This is loaded before the checks, but its client secret is only read once the request
        // has been built.
        val endpointConfigEvent = AuthHelper.loadEndpointConfig()

        if (authState.refreshToken == null || authState.authorizationConfig == null) {
            // No callback takes the client on this path, so it is disposed here before resuming
            // with null.
            tokenClient.dispose()
            continuation.resume(null)
        } else {
            val additionalParams = mapOf<String, String>()

            // Call the function to create the refresh token request
            checkNotNull(authState.refreshToken) { "No refresh token available for refresh request" }

            // The branch above has already proven this non-null; checkNotNull supplies the
            // non-null value the builder needs.
            val authServiceConfig = checkNotNull(authState.authorizationConfig) {
                "No authorization configuration available for refresh request"
            }

            val serviceConfig = authServiceConfig.serviceConfig
            val grantRequestBuilder = TokenRequestBuilder(
                serviceConfig.configuration,
                serviceConfig.clientId
            ).apply {
                Preconditions.checkNotEmpty("refresh_token", "grantType cannot be null or empty")
                // The grant is fixed to refresh_token and the authorization code is cleared, since
                // a refresh grant carries no code.
                grantType = "refresh_token"
                if (!TextUtils.isEmpty(null)) {
                    throw NullPointerException()
                }
                authorizationCode = null
                // An empty refresh token fails the precondition; a null one would already have
                // taken the early-return branch.
                refreshToken = authState.refreshToken.also {
                    if (it != null) {
                        Preconditions.checkNotEmpty(it, "refresh token cannot be empty if defined")
                    }
                }
                // Because the map is empty, the request gets no additional parameters.
                setAdditionalParameters(
                    TokenRequestUtils.filterAdditionalParams(
                        additionalParams,
                        TokenRequest.getAdditionalParamKeys()
                    )
                )
            }
            val refreshTokenRequest = grantRequestBuilder.build()

            val endpointConfig = endpointConfigEvent
            val secret = endpointConfig?.clientSecret
            if (secret != null) {
                // The callback receives both the client and the continuation, so the token result
                // reaches the suspended caller through it.
                val tokenResponseCallback = TokenResponseCallback(tokenClient, continuation)
                tokenClient.performTokenRequest(
                    refreshTokenRequest,
                    ClientSecretBasic(secret),
                    tokenResponseCallback
                )
            } else {
                // Without a client secret the built request is never sent: the client is disposed
                // and the caller gets null.
                tokenClient.dispose()
                continuation.resume(null)
            }
        }
    }
}
