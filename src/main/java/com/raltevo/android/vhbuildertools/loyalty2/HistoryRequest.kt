/*
 * Wraps one history call for a customer id as a deferred function, which
 * LoyaltyRepository.launchRequest runs later inside a ServiceCallCoroutine.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

/**
 * Calls the history API.
 */
internal class HistoryRequest(
    private val repository: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String,
    private val customerId: String
) : Function0<Any?> {
    /**
     * Each invoke formats the stored time again and makes a new service call, whose result
     * launchRequest casts to a retrofit2.Call.
     */
    override fun invoke(): Any {
        return repository.service.history(
            "application/json",
            AntavoRequestSigner.formatDateTime(dateTimeUtc),
            host,
            authorizationHeader,
            customerId
        )
    }
}
