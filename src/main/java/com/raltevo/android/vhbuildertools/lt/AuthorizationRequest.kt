package com.raltevo.android.vhbuildertools.lt

import android.net.Uri
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * AppAuth's AuthorizationRequest under its R8 name: [request] is the real one. The login flow
 * builds it through [Builder], setting the scope, extra parameters and prompt as fields.
 */
class AuthorizationRequest(val request: net.openid.appauth.AuthorizationRequest) {

    /** The authorization endpoint URI with the request's parameters, as the browser opens it. */
    fun toUri(): Uri = request.toUri()

    /** The request in AppAuth's serialized JSON form, as AuthorizationManagementActivity reads it. */
    fun a(): String = request.jsonSerializeString()

    /**
     * AppAuth's AuthorizationRequest.Builder: [f] is the scope string, [l] the extra parameters
     * (checked against [s]) and [c_3] the prompt; each is passed on when [build] runs.
     */
    class Builder(
        configuration: AuthorizationServiceConfiguration,
        clientId: String?,
        responseType: String,
        redirectUri: Uri
    ) {
        private val builder = net.openid.appauth.AuthorizationRequest.Builder(
            configuration,
            requireNotNull(clientId) { "client ID cannot be null or empty" },
            responseType,
            redirectUri
        )

        /** The scope string (space-separated scopes), or null for none. */
        var f: String? = null

        /** The extra parameters sent with the request. */
        var l: Map<String, String> = emptyMap()

        /** The prompt value, or null for none. */
        var c_3: String? = null

        fun build(): AuthorizationRequest = AuthorizationRequest(
            builder.setScope(f).setAdditionalParameters(l).setPrompt(c_3).build()
        )
    }

    companion object {
        /** The parameters the builder sets itself, which extra parameters may not name (AppAuth's BUILT_IN_PARAMS). */
        @JvmField
        val s: Set<String> = setOf(
            "client_id", "code_challenge", "code_challenge_method", "display", "login_hint",
            "prompt", "ui_locales", "redirect_uri", "response_mode", "response_type", "scope",
            "state", "claims", "claims_locales"
        )
    }
}
