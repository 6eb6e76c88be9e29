/*
 * Wraps one terms call for a customer id as a deferred function that
 * LoyaltyRepository.launchRequest runs later inside a ServiceCallCoroutine.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

/**
 * Calls the terms API.
 */
internal class TermsRequest(
    private val repository: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String,
    private val customerId: String
) : Function0<Any?> {
    override fun invoke(): Any {
        // The fixed last argument, "instructions,terms", is sent with every call; only the time
        // and the constructor values vary.
        return repository.service.terms(
            "application/json",
            AntavoRequestSigner.formatDateTime(dateTimeUtc),
            host,
            authorizationHeader,
            customerId,
            "instructions,terms"
        )
    }
}
