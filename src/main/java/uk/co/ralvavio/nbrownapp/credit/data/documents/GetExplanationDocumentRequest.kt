/*
 * Request body holding only the trading title for an explanation document.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class GetExplanationDocumentRequest(
    @Json(name = "tradingTitle") val tradingTitle: String
)
