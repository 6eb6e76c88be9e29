/*
 * Describes config JSON with a required shopTheLook object, a required promoBanners list and an
 * optional pdpBanner that defaults to null. ShopTheLook reads its looks key into beInspiredItems.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActConfig(
    @Json(name = "shopTheLook")
    val shopTheLook: ShopTheLook,

    @Json(name = "promoBanners")
    val promoBanners: List<PromoBanner>,

    @Json(name = "pdpBanner")
    val pdpBanner: PdpBanner? = null
) {
    @JsonClass(generateAdapter = true)
    class ShopTheLook(
        @Json(name = "looks")
        val beInspiredItems : List<BeInspiredItem>
    )
}
