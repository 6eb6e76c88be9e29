package uk.co.ralvavio.nbrownapp.products.data.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * The answer of the recommendations (Bloomreach pathways) service: the [recommendations] for the
 * products asked about, if any.
 */
@JsonClass(generateAdapter = true)
class GetRecommendationsResponse(
    @Json(name = "recommendations") val recommendations: Recommendations?,
) {
    /** The [widget] that chose the recommendations, and the recommended [products]. */
    @JsonClass(generateAdapter = true)
    class Recommendations(
        @Json(name = "widget") val widget: Widget?,
        @Json(name = "products") val products: List<RecommendedProduct>?,
    )

    /**
     * One recommended product: its [sku] and [name], its images ([imageUrls], the first is
     * the main one), its [price] and former [wasPrice] as shown, whether it is [onSale], its
     * [ratings] (the first is the average) and [reviewCount].
     */
    @JsonClass(generateAdapter = true)
    class RecommendedProduct(
        @Json(name = "sku") val sku: Sku5,
        @Json(name = "name") val name: String,
        @Json(name = "imageUrls") val imageUrls: List<String>,
        @Json(name = "price") val price: String,
        @Json(name = "wasPrice") val wasPrice: String?,
        @Json(name = "onSale") val onSale: Boolean?,
        @Json(name = "ratings") val ratings: List<Float>?,
        @Json(name = "reviewCount") val reviewCount: Int?,
    )
}
