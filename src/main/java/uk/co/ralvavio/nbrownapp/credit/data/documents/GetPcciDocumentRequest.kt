/*
 * Holds a trading title and credit figures, the latter sent under the JSON key "credit".
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class GetPcciDocumentRequest(
    @Json(name = "tradingTitle") val tradingTitle: String,
    @Json(name = "credit") val creditDetails: CreditDetails
)
