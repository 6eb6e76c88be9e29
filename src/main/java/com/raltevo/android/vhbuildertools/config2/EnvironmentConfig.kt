/*
 * Reads a per-brand JSON config string, picked by build type and environment, and turns one
 * brand's section into a SessionToken from which site URLs are built. The companion keeps one
 * lazily created instance, whose init parses the current app's section once into config. Instance
 * methods read that cached config, while getUrlForCode and lookups for other brands re-read and
 * re-parse the JSON on every call. In debug builds a base URL override from AppInfo can replace
 * the base URL whole or be spliced in as a host prefix. Parse failures give null config or empty
 * strings rather than exceptions.
 */
package com.raltevo.android.vhbuildertools.config2

import com.raltevo.android.vhbuildertools.brand.AppFeatureHolder
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.environment.AppInfo
import com.raltevo.android.vhbuildertools.environment.BuildConfig
import com.raltevo.android.vhbuildertools.environment.Environment
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

import org.json.JSONObject

/**
 * The constructor is private, so instances come only from getInstance. Building one parses the
 * config at once.
 */
class EnvironmentConfig private constructor() {
    var config: SessionToken?
    val hasConfig = MutableLiveData(false)

    companion object {
        // Stays null until the first getInstance call stores the instance that call creates.
        var instance: EnvironmentConfig? = null

        /** The shared config, parsed on first use. */
        @JvmName("sharedInstance")
        fun getInstance(): EnvironmentConfig = instance ?: EnvironmentConfig().also { instance = it }

        /** Same as [getInstance]. */
        fun create(): EnvironmentConfig = getInstance()

        /** [parseConfig] under the name the web view uses. */
        fun findConfig(brand: String?): SessionToken? = parseConfig(brand)

        // Re-reads the JSON on each call and looks up key inside the current app's section. A
        // missing section, a missing key or bad JSON prints the trace and returns an empty string.
        fun getConfigValue(environmentConfig: EnvironmentConfig, key: String): String {
            val appNameForFirebase = FeatureFlags.appNameForFirebase(AppFeatureHolder)
            val jsonString = loadConfigJson()
            return try {
                JSONObject(jsonString).getJSONObject(appNameForFirebase).getString(key)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // Joins the code's brand baseUrl, passed through the debug override, with its codePath. A
        // brand with no parsable section gives an empty string, because the override of an empty
        // URL is also empty.
        fun getUrlForCode(code: String): String {
            val config = parseConfig(FeatureFlags.appNameForCode(code))
            return applyOverrideBaseUrl(config?.baseUrl ?: "") + (config?.codePath ?: "")
        }

        // Only the brand's sub-object is handed to Gson, not the whole root. A missing brand key
        // or malformed JSON prints the trace and returns null.
        fun parseConfig(brand: String?): SessionToken? {
            val jsonString = loadConfigJson()
            try {
                val rootObject = JSONObject(jsonString)
                val brandObject = rootObject.getJSONObject(brand)
                return GsonProvider.getGson().fromJson(brandObject.toString(), SessionToken::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        fun loadConfigJson(): String {
            // Only debug builds honour the Test and Preprod environments. Release builds always
            // read configUrls, whatever the environment.
            val filename = if (BuildConfig.isDebug) {
                when (EnvironmentHolder.environment) {
                    Environment.Test -> "configUrls_test"
                    Environment.Preprod -> "configUrls_preprod"
                    else -> "configUrls"
                }
            } else "configUrls"

            return LayoutInflaterHelper.getString(AppContextHolder.remoteConfig, filename)
        }

        fun applyOverrideBaseUrl(orgBaseUrl: String): String {
            var url: String = orgBaseUrl
            val baseUrlOverride = AppInfo.baseUrlOverride
            // Outside debug, or with a blank override, the URL comes back unchanged. Only the
            // override's prefix is checked: t9 or t16 selects the subdomain and the rest is
            // ignored, while any other prefix empties the URL.
            if (BuildConfig.isDebug && !baseUrlOverride.isNullOrBlank()) {
                url = when {
                    baseUrlOverride.startsWith("t9") -> overrideSubdomain(url, "t9")
                    baseUrlOverride.startsWith("t16") -> overrideSubdomain(url, "t16")
                    else -> {
                        Logger3.d("Unknown override base url")
                        ""
                    }
                }
            }
            return url
        }

        // Puts the override prefix in front of the host of the given URL.
        fun overrideSubdomain(s1: String, s2: String): String {
            return when {
                s1.startsWith(s2) -> s1
                s1.startsWith("www") -> s1.replace("www", s2)
                s1.startsWith("https://") -> s1.replace("https://", "https://$s2.")
                s1.startsWith("http://") -> s1.replace("http://", "http://$s2.")
                else -> {
                    Logger3.d("Invalid $s2 override base url")
                    ""
                }
            }
        }
    }

    /**
     * Runs once per instance. hasConfig leaves its initial false, through l(true), only when the
     * parsed baseUrl is non-null.
     */
    init {
        config = parseConfig(FeatureFlags.appNameForFirebase(AppFeatureHolder))
        if (config?.baseUrl != null) hasConfig.l(true)
    }

    /**
     * Here the debug override replaces the whole base URL, and only when isFeature is true. It is
     * not spliced in as a subdomain the way applyOverrideBaseUrl does it.
     */
    fun getBaseUrl(isFeature: Boolean): String {
        return if (BuildConfig.isDebug && isFeature &&
            !AppInfo.baseUrlOverride.isNullOrBlank()
        ) AppInfo.baseUrlOverride!!
        else config?.baseUrl ?: ""
    }

    fun getBaseDomain(): String = config?.baseDomain ?: ""

    /** [getBaseDomain] as a property. */
    @get:JvmName("baseDomainValue")
    val baseDomain: String
        get() = getBaseDomain()

    /** The site base URL without the debug override ([getBaseUrl] with false). */
    fun baseUrl(): String = getBaseUrl(false)

    /**
     * [getBaseDomain] under the name the home feed's adapter calls: the base its image and influencer carousels put
     * before their images' paths, as the influencer page does with [baseDomain].
     */
    fun generateId(): String = getBaseDomain()

    /** [Companion.getUrlForCode] on an instance. */
    fun getUrlForCode(code: String): String = EnvironmentConfig.getUrlForCode(code)

    /**
     * Both altBaseUrl and altPath must be non-empty. If either is missing the result is an empty
     * string, never a partial URL.
     */
    fun getCombinedUrl(): String {
        return if (!config?.altBaseUrl.isNullOrEmpty() && !config?.altPath.isNullOrEmpty()) {
            "${config?.altBaseUrl}${config?.altPath}"
        } else ""
    }

    // The flag tells whether the primary path was used instead of the fallback path.
    fun getBaseUrlWithFlag(): Pair<String, Boolean> {
        // A null fallbackPath adds nothing to the domain. With no config at all the result is an
        // empty string paired with false.
        return config?.let {
            if (!it.primaryPath.isNullOrEmpty()) {
                (getBaseDomain() + it.primaryPath.orEmpty()) to true
            } else (getBaseDomain() + it.fallbackPath.orEmpty()) to false
        } ?: ("" to false)
    }


    /**
     * A null brand or the app's own brand code uses the cached config, so a debug override
     * replaces the base whole. Any other brand re-parses that brand's baseUrl and applies the
     * subdomain-style override. It then appends this app's brandPath, not the other brand's.
     */
    fun getUrlForBrand(brand: String?): String {
        return when (brand) {
            null -> appendToBaseUrl(config?.brandPath)
            FeatureFlags.brandCode() -> appendToBaseUrl(config?.brandPath)
            else -> {
                val brandUrl = parseConfig(FeatureFlags.appNameForCode(brand))?.baseUrl ?: ""
                applyOverrideBaseUrl(brandUrl) + config?.brandPath.orEmpty()
            }
        }
    }

    fun appendToBaseUrl(code: String?): String =
        getBaseUrl(true) + code.orEmpty()

}
