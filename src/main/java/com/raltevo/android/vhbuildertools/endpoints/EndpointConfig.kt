package com.raltevo.android.vhbuildertools.endpoints

import com.google.gson.annotations.SerializedName

/**
 * Where the sign-in (Keycloak) server is reached for one environment, from the remote-config value
 * "keycloakEndpointConfig" (Gson): the base URL, the paths under it, the client's id and secret,
 * the app's redirect URL and the trading-title details sent with each request. Callers read the
 * fields as functions (`baseUrl()`) and the secret as a property.
 */
class EndpointConfig(
    @SerializedName("baseUrl") private val baseUrl: String? = null,
    @SerializedName("authorizationPath") private val authorizationPath: String? = null,
    @SerializedName("tokenPath") private val tokenPath: String? = null,
    @SerializedName("logoutPath") private val logoutPath: String? = null,
    @SerializedName("postLogoutPath") private val postLogoutPath: String? = null,
    @SerializedName("clientId") private val clientId: String? = null,
    @SerializedName("clientSecret") val clientSecret: String? = null,
    @SerializedName("keycloakRedirectUrl") private val keycloakRedirectUrl: String? = null,
    @SerializedName("details") private val details: EndpointDetails? = null,
) {
    fun baseUrl(): String? = baseUrl
    fun authorizationPath(): String? = authorizationPath
    fun tokenPath(): String? = tokenPath
    fun logoutPath(): String? = logoutPath
    fun postLogoutPath(): String? = postLogoutPath
    fun clientId(): String? = clientId
    fun keycloakRedirectUrl(): String? = keycloakRedirectUrl
    fun details(): EndpointDetails? = details
}

/** The trading title the sign-in pages are shown for, sent as extra parameters of the sign-in request. */
class EndpointDetails(
    @SerializedName("tradingTitle") private val tradingTitle: String? = null,
    @SerializedName("titleName") private val titleName: String? = null,
    @SerializedName("sideDoor") private val sideDoor: String? = null,
    @SerializedName("bauReg") private val bauReg: String? = null,
) {
    fun tradingTitle(): String? = tradingTitle
    fun titleName(): String? = titleName
    fun sideDoor(): String? = sideDoor
    fun bauReg(): String? = bauReg
}

/** The remote-config value "keycloakEndpointConfig": one [EndpointConfig] per environment. */
class EndpointConfigs(
    @SerializedName("envEndpoints") val envEndpoints: EnvEndpoints? = null,
)

/** The sign-in server per environment; [fallback] serves environments without their own entry. */
class EnvEndpoints(
    @SerializedName("bffPreprod") val bffPreprod: EndpointConfig? = null,
    @SerializedName("ncfp") val ncfp: EndpointConfig? = null,
    @SerializedName("bffProd") val bffProd: EndpointConfig? = null,
    @SerializedName("fallback") val fallback: EndpointConfig? = null,
)

/**
 * The remote-config value "android_redirect_urls": the web addresses at which the in-app web view
 * hands a customer back to the app (sign-in, registration, checkout, delivery) and the token
 * redirect URL.
 */
class RedirectUrls(
    @SerializedName("redirectUrl") val redirectUrl: String? = null,
    @SerializedName("prefix") val prefix: String? = null,
    @SerializedName("signInRedirect") val signInRedirect: String? = null,
    @SerializedName("registerRedirect") val registerRedirect: String? = null,
    @SerializedName("checkoutRedirect") val checkoutRedirect: String? = null,
    @SerializedName("deliveryRedirect") val deliveryRedirect: String? = null,
)
