/*
 * Describes a promotional offer parsed from JSON: its terms, code, and start and end LocalDateTime
 * values. It also records where the offer shows (bag, product list, Android, custom targets) and a
 * priority kept as a string.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
class PromoBanner(
    @Json(name = "offerTerms") val offerTerms: String,
    @Json(name = "text") val offerTitle: String,
    @Json(name = "offerCode") val offerCode: String,
    @Json(name = "startDate") val startDate: LocalDateTime,
    @Json(name = "endDate") val endDate: LocalDateTime,
    @Json(name = "altText") val altText: String,
    @Json(name = "showInBag") val showInBag: Boolean,
    @Json(name = "showInPlp") val showInPlp: Boolean,
    @Json(name = "priority") val priority: String,
    @Json(name = "categories") val category: List<String>?,
    @Json(name = "visibilityOptions") val visibilityOptions: VisibilityOptions
) {
    companion object

    /**
     * Holds the Android flag plus a map from custom target names to on or off switches.
     */
    @JsonClass(generateAdapter = true)
    class VisibilityOptions(
        @Json(name = "android") val android: Boolean,
        @Json(name = "customTargets") val customTargets: Map<String, Boolean>
    )
}
