package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A product as product-detail-service returns it, read with Gson: the same keys as the Moshi
 * `ProductDetails` (productNumber, productName, brands, offerNumber, variants, PIM*), plus the
 * optional longer copy sections the PDP shows when the description feature is on.
 *
 * [productId] is the five-character product number; [variants] are its colour/size options.
 */
data class ProductDetails2(
    @SerializedName("productName")
    val name: String? = null,
    @SerializedName("productNumber")
    val productId: String? = null,
    @SerializedName("PIMDescription")
    val description: String? = null,
    @SerializedName("PIMSpecification")
    val specifications: String? = null,
    @SerializedName("PIMCareInstructions")
    val careInstructions: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("brands")
    val brands: List<String>? = null,
    @SerializedName("offerNumber")
    val offerNumber: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("variants")
    val variants: List<ProductVariant> = emptyList(),
    @SerializedName("longDescription")
    val longDescription: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("features")
    val features: String? = null,
    @SerializedName("fabric")
    val fabric: String? = null,
    @SerializedName("care")
    val care: String? = null,
    @SerializedName("fit")
    val fit: String? = null,
    @SerializedName("dimensions")
    val dimensions: String? = null,
    @SerializedName("additionalInfo")
    val additionalInfo: String? = null,
    @SerializedName("isFreePandp")
    val isFreePandp: String = "",
    /** The product numbers of the products shown with this one (the PDP's related carousel). Key guessed. */
    @SerializedName("relatedProducts")
    val relatedProductCodes: List<String>? = null,
    /** The specification rows (name and value) the PDP's details table lists. Key guessed. */
    @SerializedName("productSpecifications")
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
