/*
 * Wraps one contest request as a no-argument function so a caller can run it later. Invoking it
 * asks the repository's API for a contest, passing the stored host, authorization header, customer
 * id and contest id, plus the timestamp formatted by AntavoRequestSigner.
 */
package com.raltevo.android.vhbuildertools.loyalty2

import com.raltevo.android.vhbuildertools.antavo.AntavoRequestSigner
import org.joda.time.DateTime

internal class ContestRequestFunction(
    private val client: LoyaltyRepository,
    private val dateTimeUtc: DateTime,
    private val host: String,
    private val authorizationHeader: String,
    private val customerId: String,
    private val contestId: String
) :
    () -> Any {
    override fun invoke(): Any {
        return client.getApi().contest(
            MediaType = "application/json",
            DatetimeUtc = AntavoRequestSigner.formatDateTime(dateTimeUtc),
            Host = host,
            Authorization = authorizationHeader,
            CustomerId = customerId,
            ContestId = contestId
        )
    }
}
