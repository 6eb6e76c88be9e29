/*
 * Immutable product tile data, mapped to JSON by Moshi; the last four fields have defaults.
 */
package uk.co.ralvavio.nbrownapp.ui.components.producttile

import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.utils.Sku

@JsonClass(generateAdapter = true)
data class Product(
    val sku: Sku,
    val offerNumber: String?,
    val price: String,
    val wasPrice: String?,
    val savingPrice: String?,
    val name: String,
    val imageUrl: String,
    val isSaved: Boolean,
    val isLoading: Boolean = false,
    val averageRating: Float? = 0.0f,
    val numReviews: Int? = 0,
    val hasMultipleColours: Boolean = false,
) {
    /**
     * Empty, so other code can hang extension members on Product.Companion.
     */
    companion object
}
