/*
 * Holds six credit document entries, each mapped from the JSON key of the same name and each
 * required. Every entry must have a snippet, while html defaults to an empty string.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class DocumentUrlsConfig(
    @Json(name = "explanation") val explanation: DocumentUrls,
    @Json(name = "creditChecksAndYourInformation") val creditChecksAndYourInformation: DocumentUrls,
    @Json(name = "howWeMakeCreditDecisions") val howWeMakeCreditDecisions: DocumentUrls,
    @Json(name = "paperless") val paperless: DocumentUrls,
    @Json(name = "agreement") val agreement: DocumentUrls,
    @Json(name = "pcci") val pcci: DocumentUrls,
) {
    @JsonClass(generateAdapter = true)
    class DocumentUrls(
        @Json(name = "snippet") val snippet: String,
        @Json(name = "html") val html: String = "",
    )
}
