/*
 * Moshi model for one onboarding entry with four required, non-null string fields mapped to
 * identically named JSON keys.
 */
package uk.co.ralvavio.nbrownapp.onboarding.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OnboardingItem(
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "imagePath")
    val imagePath: String,
    @Json(name = "pageType")
    val pageType: String
)
