/*
 * Holds a product page banner's headline, subtext and icon, all three required when parsed from
 * JSON.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.act.PdpIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
class PdpBanner(
    @Json(name = "headline") val headline: String,
    @Json(name = "subtext") val subtext: String,
    @Json(name = "icon") val icon: PdpIcon
) {
    companion object
}
