package com.raltevo.android.vhbuildertools.config2

/**
 * One brand's entry in the remote-config URL JSON (`configUrls`), as [EnvironmentConfig] parses it
 * with Gson: the brand's site base URL and domain and the paths the app appends to them.
 */
data class SessionToken(
    /** The brand's site base URL. */
    var baseUrl: String? = null,
    /** The brand's domain, the base of [primaryPath] and [fallbackPath]. */
    var baseDomain: String? = null,
    /** The path of the make-a-payment page, appended to a brand's base URL by code. */
    var codePath: String? = null,
    /** The path of this brand's page, appended to a brand's base URL. */
    var brandPath: String? = null,
    /** An alternative base URL, used only together with [altPath]. */
    var altBaseUrl: String? = null,
    var altPath: String? = null,
    /** The path preferred after [baseDomain]; [fallbackPath] when empty. */
    var primaryPath: String? = null,
    var fallbackPath: String? = null,
) {
    /**
     * The base URL the web view signs in against: the same value as [baseUrl] (the web view passes
     * it through [EnvironmentConfig.applyOverrideBaseUrl] like any base URL).
     */
    val accessToken: String?
        get() = baseUrl
}
