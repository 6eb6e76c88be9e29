package com.raltevo.android.vhbuildertools.oauth

/** What the app uses of AppAuth's TokenRequest: the parameters its builder sets itself. */
object TokenRequest {
    private val BUILT_IN_PARAMS: Set<String> = linkedSetOf(
        "client_id", "code", "code_verifier", "grant_type", "redirect_uri", "refresh_token", "scope",
    )

    /** Parameter names that may not be passed as additional parameters of a token request. */
    @JvmStatic
    fun getAdditionalParamKeys(): Set<String> = BUILT_IN_PARAMS
}
