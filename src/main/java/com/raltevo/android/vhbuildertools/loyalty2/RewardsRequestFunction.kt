/*
 * Captures everything needed for one rewards request. When invoked, it sends the request through
 * the repository's API with the JSON media type, the signer-formatted UTC time, host,
 * authorization header, customer id and rewards id.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

internal class RewardsRequestFunction(
    private val client: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String,
    private val customerId: String,
    private val rewardsId: String
) :
    () -> Any {
    override fun invoke(): Any {
        return client.getApi().rewards(
            MediaType = "application/json",
            DatetimeUtc = AntavoRequestSigner.formatDateTime(dateTimeUtc),
            Host = host,
            Authorization = authorizationHeader,
            CustomerId = customerId,
            RewardsId = rewardsId
        )
    }
}
