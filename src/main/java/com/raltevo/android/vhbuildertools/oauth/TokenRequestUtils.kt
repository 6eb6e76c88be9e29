package com.raltevo.android.vhbuildertools.oauth

import com.raltevo.android.vhbuildertools.lt.AdditionalParamsProcessor

/** The token-request side of AppAuth's additional-parameter checks. */
object TokenRequestUtils {
    /** See [AdditionalParamsProcessor.checkAdditionalParams]. */
    @JvmStatic
    fun filterAdditionalParams(params: Map<String, String?>?, builtInParams: Set<String>): Map<String, String> =
        AdditionalParamsProcessor.checkAdditionalParams(params, builtInParams)
}
