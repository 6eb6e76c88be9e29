package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

/**
 * Calls the FAQ API with the time, host and Authorization header the caller signed.
 */
class FaqRequest(
    private val repository: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String
) : Function0<Any?> {
    override fun invoke(): Any {
        return repository.service.faq(
            "application/json",
            AntavoRequestSigner.formatDateTime(dateTimeUtc),
            host,
            authorizationHeader
        )
    }
}
