/*
 * Reads the loyalty endpoint config, a JSON preference parsed into EndpointConfig, and uses it to
 * build the shared LoyaltyRepository on first use. Debug builds read a separate preference key.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.appconfig.BuildConfig
import com.raltevo.android.vhbuildertools.loyaltyapi.LoyaltyApi
import com.raltevo.android.vhbuildertools.loyaltyconfig.EndpointConfig
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder
import com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.google.gson.Gson

object LoyaltyApiProvider {
    private fun loadConfig(): EndpointConfig {
        val key = if (BuildConfig.DEBUG) {
            "loyaltyConfig_debug"
        } else {
            "loyaltyConfig"
        }
        val config = LayoutInflaterHelper.getPreference(AppContextHolder.context, key)

        // The preference is parsed again on every call. So getHost, and a first getInstance, each
        // re-read it and see any change to the stored config.
        return Gson().fromJson(config, EndpointConfig::class.java)
    }

    internal fun getHost(): String {
        return loadConfig().host
    }

    fun getInstance(): LoyaltyRepository {
        // Lazily builds the shared repository against the configured loyalty endpoint
        var instance = LoyaltyRepository.instanceOrNull()
        if (instance == null) {
            val config = loadConfig()
            val baseUrl = config.scheme + "://" + config.host
            val api = ServiceFactory.createService(LoyaltyApi::class.java, ErrorReporter.buildBaseUrl(baseUrl))
            instance = LoyaltyRepository(api)
            LoyaltyRepository.instance = instance
        }
        return instance
    }
}
