/*
 * Wraps one profile call as a deferred function that LoyaltyRepository.launchRequest runs later
 * inside a ServiceCallCoroutine.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

/**
 * Calls the profile API.
 */
internal class ProfileRequest(
    private val repository: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String
) : Function0<Any?> {
    /**
     * This request passes neither a customer id nor request data, only the four header-style
     * values.
     */
    override fun invoke(): Any {
        return repository.service.profile(
            "application/json",
            AntavoRequestSigner.formatDateTime(dateTimeUtc),
            host,
            authorizationHeader
        )
    }
}
