/*
 * Requests a new anonymous access token by passing the repository's endpoint configuration to its
 * token service, and returns the raw HTTP response.
 */
package com.raltevo.android.vhbuildertools.auth

import com.raltevo.android.vhbuildertools.pt.ResponseBody
import com.raltevo.android.vhbuildertools.vu.Response
import uk.co.ralvavio.nbrownapp.core.network.objects.TokenEndpointConfig

class FetchAnonymousTokenSuspend(private val repository: AnonymousTokenRepository) {
    suspend operator fun invoke(): Response<ResponseBody> {
        // The repository allows a null configuration, but this call needs one; a null value throws
        // NullPointerException here before any request is sent.
        val endpointConfig: TokenEndpointConfig.TokenEndpointModel = repository.endpointConfig!!
        return repository.anonymousUserTokenService.requestAccessToken(
            endpointConfig.grantType,
            endpointConfig.scope,
            endpointConfig.clientId,
            endpointConfig.clientSecret
        )
    }
}
