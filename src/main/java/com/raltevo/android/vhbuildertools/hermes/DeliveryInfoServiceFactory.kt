/*
 * Builds a DeliveryDetailsRepository over a DeliveryApi client created with App Check and pointed
 * at the delivery-info-service path under the remote-config endpoint.
 */
package com.raltevo.android.vhbuildertools.hermes

import com.raltevo.android.vhbuildertools.network2.DeliveryApi
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils
import com.raltevo.android.vhbuildertools.ey.ServiceFactory

object DeliveryInfoServiceFactory {
    fun createService(): DeliveryDetailsRepository {
        val endpoint = RemoteConfig.getInstance().endpoint(false)
        return DeliveryDetailsRepository(
            ServiceFactory.createServiceWithAppCheck(
                DeliveryApi::class.java,
                UrlUtils.ensureTrailingSlash(
                    endpoint?.protocol() + "://" + endpoint?.host() + ":" + endpoint?.port() + endpoint?.path()
                ) + "delivery-info-service/",
                true
            ) as DeliveryApi
        )
    }
}
