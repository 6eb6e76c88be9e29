/*
 * Builds the StoreService used for parcel shop lookups. It reads the
 * hermesCollectionPointServiceConfig JSON entry, turns the endpoint into a base URL and has
 * ServiceFactory create a ParcelShopApi for it.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.network2.ParcelShopApi
import com.raltevo.android.vhbuildertools.config.EndpointConfig
import com.raltevo.android.vhbuildertools.productrepository.ConfigProvider
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import com.google.gson.Gson

object ServiceProvider {

    fun createService(): StoreService {
        val configString =
            LayoutInflaterHelper.getConfigString(
                ConfigProvider.config,
                "hermesCollectionPointServiceConfig"
            )
        val endpoint: EndpointConfig = Gson().fromJson(configString, EndpointConfig::class.java)
        val baseUrl = "${endpoint.getScheme()}://${endpoint.getHost()}${endpoint.getPath()}"
        return StoreService(
            ServiceFactory.createService(
                ParcelShopApi::class.java,
                UrlUtils.ensureTrailingSlash(baseUrl)
            )
        )
    }
}
