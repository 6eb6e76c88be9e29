/*
 * Holds one required string that Moshi reads from and writes to the JSON key message.
 */
package uk.co.ralvavio.nbrownapp.credit.data.acceptagreement

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AcceptAgreementResponse(
    @Json(name = "message") val message: String
)
