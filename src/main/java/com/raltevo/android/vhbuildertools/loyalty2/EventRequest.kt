/*
 * Holds everything needed for one event call and, when invoked, calls the service's event method
 * with requestData as its last argument, for use with LoyaltyRepository.launchRequest.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData
import org.joda.time.DateTime

/**
 * Calls the event API.
 */
internal class EventRequest(
    private val repository: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String,
    private val requestData: EventRequestData
) : Function0<Any?> {
    /**
     * Unlike the balance and history requests, this one passes an EventRequestData object rather
     * than a customer id, and it formats the time on each call.
     */
    override fun invoke(): Any {
        return repository.service.event(
            "application/json",
            AntavoRequestSigner.formatDateTime(dateTimeUtc),
            host,
            authorizationHeader,
            requestData
        )
    }
}
