/*
 * Builds the credit wrapper client from the remote endpoint config. The protocol, host, port and
 * path are joined into a base URL, credit-wrapper-service/ is appended, and ServiceFactory creates
 * the CreditWrapperApi that CreditWrapperService wraps.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.CreditWrapperApi
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils

object CreditWrapperFactory {
    fun createCreditWrapperService(): CreditWrapperService {
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        val endpointProtocol =
            endpoint?.protocol
        val endpointHost =
            endpoint?.host
        val endpointPort =
            endpoint?.port
        val apiPath =
            endpoint?.path
        val endpointVal =
            "${endpointProtocol}://${endpointHost}:${endpointPort}${apiPath}"
        val creditWrapperApi = ServiceFactory.createServiceWithAppCheck(
            CreditWrapperApi::class.java,
            UrlUtils.ensureTrailingSlash(endpointVal) + "credit-wrapper-service/",
            true
        )
        return CreditWrapperService(creditWrapperApi)
    }
}
