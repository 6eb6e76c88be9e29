package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c
import java.io.Serializable

/**
 * A product as product-detail-service returns it, read with Gson: the same keys as the Moshi
 * `ProductDetails` (productNumber, productName, brands, offerNumber, variants, PIM*), plus the
 * optional longer copy sections the PDP shows when the description feature is on.
 *
 * [productId] is the five-character product number; [variants] are its colour/size options.
 */
data class ProductDetails2(
    @c("productName")
    val name: String? = null,
    @c("productNumber")
    val productId: String? = null,
    @c("PIMDescription")
    val description: String? = null,
    @c("PIMSpecification")
    val specifications: String? = null,
    @c("PIMCareInstructions")
    val careInstructions: String? = null,
    @c("currencyCode")
    val currencyCode: String? = null,
    @c("brands")
    val brands: List<String>? = null,
    @c("offerNumber")
    val offerNumber: String? = null,
    @c("category")
    val category: String? = null,
    @c("variants")
    val variants: List<ProductVariant> = emptyList(),
    @c("longDescription")
    val longDescription: String? = null,
    @c("details")
    val details: String? = null,
    @c("features")
    val features: String? = null,
    @c("fabric")
    val fabric: String? = null,
    @c("care")
    val care: String? = null,
    @c("fit")
    val fit: String? = null,
    @c("dimensions")
    val dimensions: String? = null,
    @c("additionalInfo")
    val additionalInfo: String? = null,
    @c("isFreePandp")
    val isFreePandp: String = "",
    /** The product numbers of the products shown with this one (the PDP's related carousel). Key guessed. */
    @c("relatedProducts")
    val relatedProductCodes: List<String>? = null,
    /** The specification rows (name and value) the PDP's details table lists. Key guessed. */
    @c("productSpecifications")
    val specificationRows: List<ProductSpecification>? = null
) : Serializable {

    /** The product number under the name the tracking code uses. */
    val productCode: String? get() = productId

    /** The product number as analytics send it ("item_id"). */
    val itemId: String? get() = productId

    /** The product number under its JSON name (productNumber), as the wishlist sync reads it. */
    val productNumber: String? get() = productId

    /** The product number as the bag and wishlist key products by. */
    val sku5: String? get() = productId

    /** The product number as a list of products is ordered by (sorting.IndexComparator). */
    val key: String? get() = productId

    /**
     * The product's sizes in the order its variants list them, each once (cart.OrderingComparator
     * ranks variants by their size's place here).
     */
    val sizes: List<String> get() = variants.mapNotNull { it.size }.distinct()

    /** The first (main) brand the product is sold under. */
    val brand: String? get() = brands?.firstOrNull()
}
