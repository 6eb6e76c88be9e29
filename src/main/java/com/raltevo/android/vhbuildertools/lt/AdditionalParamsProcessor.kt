package com.raltevo.android.vhbuildertools.lt

/** AppAuth's AdditionalParamsProcessor (package-private in AppAuth): checks the extra parameters of a request. */
object AdditionalParamsProcessor {
    /**
     * An unmodifiable copy of [params], in order; null gives an empty map. Values must be non-null, and no
     * key may be one of [builtInParams], which the request builders set themselves.
     */
    @JvmStatic
    fun checkAdditionalParams(params: Map<String, String?>?, builtInParams: Set<String>): Map<String, String> {
        if (params == null) {
            return emptyMap()
        }
        val checked = LinkedHashMap<String, String>()
        for ((key, value) in params) {
            net.openid.appauth.Preconditions.checkNotNull(value, "additional parameter values cannot be null")
            net.openid.appauth.Preconditions.checkArgument(
                key !in builtInParams,
                "Parameter %s is directly supported via the authorization request builder, use the builder method instead",
                key,
            )
            checked[key] = value!!
        }
        return java.util.Collections.unmodifiableMap(checked)
    }
}
