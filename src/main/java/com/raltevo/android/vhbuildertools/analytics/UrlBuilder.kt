package com.raltevo.android.vhbuildertools.analytics

import com.google.gson.annotations.SerializedName
import com.raltevo.android.vhbuildertools.brand.AppFeatureHolder
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import org.json.JSONObject

/**
 * Addresses of the brand's web pages the app opens in its web view: [endpoints] are the pages'
 * paths, read from the brand's entry of the remote-config URL JSON (the entry [EnvironmentConfig]
 * reads), and [buildUrl] puts a path after the site's base URL.
 */
class UrlBuilder private constructor() {

    /** The web pages' paths in the brand's config entry; null when the entry cannot be read. */
    val endpoints: WebEndpoints?
        get() = try {
            val entry = JSONObject(EnvironmentConfig.loadConfigJson())
                .getJSONObject(FeatureFlags.appNameForFirebase(AppFeatureHolder))
            GsonProvider.getGson().fromJson(entry.toString(), WebEndpoints::class.java)
        } catch (e: Exception) {
            null
        }

    /** The site's base URL followed by [path] (nothing when it is null). */
    fun buildUrl(path: String?): String = EnvironmentConfig.getInstance().appendToBaseUrl(path)

    companion object {
        private val shared by lazy { UrlBuilder() }

        fun getInstance(): UrlBuilder = shared
    }
}

/** The paths of the web pages the bag opens: delivery information and the web checkout. */
class WebEndpoints(
    @SerializedName("infoPath") val infoPath: String? = null,
    @SerializedName("checkoutPath") val checkoutPath: String? = null,
)
