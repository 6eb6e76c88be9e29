/*
 * Models one inspiration entry parsed from JSON, deriving a full image URL and an Android display
 * flag once from the constructor values.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class BeInspiredItem(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    val baseImageUrl: String? = null,
    @Json(name = "fileName") val imagePath: String,
    @Json(name = "visible") val isVisible: Boolean,
    @Json(name = "android") val shouldDisplayOnAndroid: Boolean
) {

    /**
     * Built at construction, so a copy() with new parts rebuilds it.
     */
    val imageUrl: String = "$baseImageUrl/$imagePath"

    val isDisplayedOnAndroid: Boolean = isVisible && shouldDisplayOnAndroid

    companion object

}
