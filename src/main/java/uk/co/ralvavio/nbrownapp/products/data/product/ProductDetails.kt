/*
 * Product model parsed from JSON whose keys differ from the property names and are mapped by
 * @Json. Each product holds its variants, which carry price, stock and image data. It also holds
 * two lazily built views over those variants, computed on first access.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.image.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Currency
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

@JsonClass(generateAdapter = true)
class ProductDetails(
    @Json(name = "productNumber") val sku5: Sku5,
    @Json(name = "productName") val name: String,
    @Json(name = "currencyCode") val currency: Currency,
    @Json(name = "brands") val brands: List<String> = emptyList(),
    @Json(name = "offerNumber") val offerNumber: String,
    @Json(name = "variants") val variants: List<Variant>,
    @Json(name = "PIMDescription") val pimDescription: String? = null,
    @Json(name = "PIMSpecification") val pimSpecification: String? = null,
    @Json(name = "PIMCareInstructions") val pimCareInstructions: String? = null
) {
    /**
     * Both lazies compute from variants on first access and keep the result, so later reads on the
     * same instance reuse it.
     */
    val lazyDescriptor: Lazy<Discriptor?> = lazy { uniqueSizeVariants(variants) }
    val lazyLookup: Lazy<Map<Colour, Variant>> = lazy { uniqueColourVariants(variants) }

    companion object

    @JsonClass(generateAdapter = true)
    class Variant(
        @Json(name = "productVariantCode") val sku7: Sku7,
        @Json(name = "sku9") val sku9: String,
        @Json(name = "price") val price: BigDecimal,
        @Json(name = "wasPrice") val wasPrice: BigDecimal?,
        @Json(name = "onSale") val onSale: Boolean,
        @Json(name = "variantImage") val images: Images,
        @Json(name = "size") val size: String,
        @Json(name = "colour") val colour: String,
        @Json(name = "outOfStockNotReturning") val isOos: Boolean,
    ) {
        /**
         * Keeps only a positive difference: wasPrice 30.00 and price 20.00 give 10.00, while equal
         * prices, a lower wasPrice or a null wasPrice give null.
         */
        val discountAmount: BigDecimal? = wasPrice
            ?.subtract(price)
            ?.takeIf { it > BigDecimal.ZERO }

        companion object
    }

    @JsonClass(generateAdapter = true)
    class Images(
        @Json(name = "heroImage") val main: Image,
        @Json(name = "altImages") val others: List<Image> = emptyList()
    ) {
        companion object
    }
}
