package com.raltevo.android.vhbuildertools.network2

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.raltevo.android.vhbuildertools.productrepository.ConfigProvider
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

/**
 * What every parcel-shop lookup sends besides its query: the `apikey` header, the "apiKey" of the
 * parcel-shop service's Remote Config (`hermesCollectionPointServiceConfig`, the config
 * [com.raltevo.android.vhbuildertools.hermes.ServiceProvider] builds the service from). Read on each use, so a changed config applies to
 * the next lookup; empty when the config names none.
 */
object ServiceRequestOptions {

    /** The parcel-shop service's API key. */
    @JvmStatic
    val DEFAULT: String
        get() = try {
            val config = LayoutInflaterHelper.getConfigString(ConfigProvider.config, "hermesCollectionPointServiceConfig")
            Gson().fromJson(config, JsonObject::class.java)
                ?.get("apiKey")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        } catch (e: RuntimeException) {
            ""
        }

    /** [DEFAULT]. */
    @JvmStatic
    val DEFAULT_OPTIONS: String
        get() = DEFAULT
}
