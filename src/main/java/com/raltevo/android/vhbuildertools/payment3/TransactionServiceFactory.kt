/*
 * Builds the payment transaction client from the remote endpoint config. Protocol, host, port and
 * path form a base URL, payment-transaction-service/ is appended, and ServiceFactory creates the
 * PaymentTransactionApi that PaymentTransactionService holds.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.api.PaymentTransactionApi
import com.raltevo.android.vhbuildertools.ey.ServiceFactory
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.productrepository.UrlUtils

object TransactionServiceFactory {
    fun createTransactionService(): PaymentTransactionService {
        val endpoint = RemoteConfig.instance.getEndpoint(false)
        val endpointProtocol = endpoint?.protocol
        val endpointHost = endpoint?.host
        val endpointPort = endpoint?.port
        val apiPath = endpoint?.path
        // getEndpoint is called again on each call, so the URL matches whatever endpoint
        // RemoteConfig returns at that moment.
        val endpointVal = "$endpointProtocol://$endpointHost:$endpointPort$apiPath"

        return PaymentTransactionService(
            ServiceFactory.createServiceWithAppCheck(
                PaymentTransactionApi::class.java,
                UrlUtils.ensureTrailingSlash(endpointVal) + "payment-transaction-service/",
                true
            )
        )
    }
}
