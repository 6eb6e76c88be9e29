/*
 * Holds one wishlist entry's display data together with its ProductDetails and variant options.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.common.ImageUrl
import com.raltevo.android.vhbuildertools.product.VariantOption
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * isExpanded and isEnabled are the only mutable fields and default to false; every other value is
 * fixed at construction.
 */
class WishlistItem(
    val sku: Sku5,
    val name: String,
    val imageUrl: ImageUrl,
    val price: String,
    val variantLabel: String?,
    val inStock: Boolean,
    var isExpanded: Boolean = false,
    var isEnabled: Boolean = false,
    val selectedVariant: VariantOption,
    val variants: List<VariantOption>,
    val product: ProductDetails
) {
    companion object
}
