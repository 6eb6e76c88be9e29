package com.raltevo.android.vhbuildertools.oauth

import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * AppAuth's TokenRequest.Builder with its fields open, as the refresh code sets them; [build] makes the real
 * `net.openid.appauth.TokenRequest`.
 */
class TokenRequestBuilder(
    private val configuration: AuthorizationServiceConfiguration,
    private val clientId: String,
) {
    var grantType: String? = null
    var authorizationCode: String? = null
    var refreshToken: String? = null
    private var additionalParameters: Map<String, String> = emptyMap()

    fun setAdditionalParameters(parameters: Map<String, String>) {
        additionalParameters = parameters
    }

    /** An unset [grantType] is inferred by AppAuth from the code or refresh token given. */
    fun build(): net.openid.appauth.TokenRequest {
        val builder = net.openid.appauth.TokenRequest.Builder(configuration, clientId)
            .setAuthorizationCode(authorizationCode)
            .setRefreshToken(refreshToken)
            .setAdditionalParameters(additionalParameters)
        grantType?.let { builder.setGrantType(it) }
        return builder.build()
    }
}
