/*
 * Builds the payment card client: the remote endpoint's protocol, host, port and path form a base
 * URL, payment-card-service/ is appended, and ServiceFactory creates the PaymentCardApi that
 * PaymentCardService wraps.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.PaymentCardApi
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils

object PaymentCardServiceFactory {
    fun createPaymentCardService(): PaymentCardService {
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        val endpointProtocol = endpoint?.protocol
        val endpointHost = endpoint?.host
        val endpointPort = endpoint?.port
        val apiPath = endpoint?.path
        val endpointVal = "$endpointProtocol://$endpointHost:$endpointPort$apiPath"

        return PaymentCardService(
            ServiceFactory.createServiceWithAppCheck(
                PaymentCardApi::class.java,
                UrlUtils.ensureTrailingSlash(endpointVal) + "payment-card-service/",
                true
            )
        )
    }
}
