/*
 * Models one page of product search results together with its sort options and filter groups, and
 * derives from them which SearchMode the page is in. The Json annotations map wire keys onto
 * properties, several under other names: pageCount becomes numPages, facets becomes filterGroups
 * and keywordRedirectUrl becomes redirectUrl.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.images.ImageUrl
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.ralvavio.nbrownapp.core.network.adapters.HtmlEncoded
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

@JsonClass(generateAdapter = true)
class SearchProductsResponse(
    @Json(name = "products") val products: List<Product>,
    @Json(name = "pageUrl") val pageUrl: String,
    @Json(name = "currentPage") val currentPage: Int,
    @Json(name = "pageCount") val numPages: Int,
    @Json(name = "sortOptions") val sortOptions: List<SortOption>,
    @Json(name = "facets") val filterGroups: List<FilterGroup>,
    @Json(name = "keywordRedirectUrl") val redirectUrl: String?,
) {
    /**
     * Computed once, on first access. A redirect URL takes priority over everything, and a
     * list-type group takes priority over a category-type group. For example, groups typed
     * category and list with no redirect give LIST, while no groups and no redirect give UNKNOWN.
     */
    val lazyInit by lazy {
        if(redirectUrl != null) {
            SearchMode.KEYWORD_REDIRECT
        } else if (filterGroups.any { it.groupType == SearchMode.LIST }) {
            SearchMode.LIST
        } else if (filterGroups.any { it.groupType == SearchMode.CATEGORY }) {
            SearchMode.CATEGORY
        } else {
            SearchMode.UNKNOWN
        }
    }

    @JsonClass(generateAdapter = true)
    class SortOption(
        @Json(name = "name") val name: String,
        @Json(name = "url") val url: String,
        @Json(name = "selected") val isSelected: Boolean,
    ) {
        /**
         * An empty url gives the best-sellers text whatever the name is. Otherwise the name is
         * inserted, so the name Price gives "Showing ranked by Price".
         */
        val lazyLabel by lazy {
            if(url.isEmpty()) {
                "Showing ranked by best sellers"
            } else {
                "Showing ranked by $name"
            }
        }

        companion object
    }

    @JsonClass(generateAdapter = true)
    class FilterGroup(
        @Json(name = "name") val name: String,
        @Json(name = "type") val internalType: String,
        @Json(name = "values") val filters: List<Filter>,
    ) {
        /**
         * Evaluated when the group is built. Only the exact lowercase strings match, so Category
         * or LIST map to UNKNOWN.
         */
        val groupType = when(internalType) {
            "category" -> SearchMode.CATEGORY
            "list" -> SearchMode.LIST
            else -> SearchMode.UNKNOWN
        }

        companion object
    }

    @JsonClass(generateAdapter = true)
    class Filter(
        @Json(name = "name") val name: String,
        @Json(name = "count") val numProducts: Int,
        @Json(name = "url") val url: String,
        @Json(name = "selected") val isSelected: Boolean,
    ) {
        /**
         * For example, the name Red with a count of 12 gives "Red (12)".
         */
        val lazyDescription by lazy {
            "$name ($numProducts)"
        }

        companion object
    }

    @JsonClass(generateAdapter = true)
    class Product(
        @Json(name = "pid") val sku5: Sku5,
        @Json(name = "skuid") val sku7: Sku7,
        @Json(name = "title") val name: String,
        @Json(name = "reviews") val averageRating: Float?,
        @Json(name = "reviewsCount") val numReviews: Int?,
        @Json(name = "priceText") @HtmlEncoded val price: String,
        @Json(name = "wasPriceText") @HtmlEncoded val wasPrice: String?,
        @Json(name = "savePriceText") @HtmlEncoded val savePrice: String?,
        @Json(name = "onSale") val onSale: Boolean,
        @Json(name = "thumbImage") val imageUrl: ImageUrl,
        @Json(name = "multipleColours") val hasMultipleColours: Boolean,
        @Json(name = "hOfferCode") val hOfferCode: String? = null,
    )
}
