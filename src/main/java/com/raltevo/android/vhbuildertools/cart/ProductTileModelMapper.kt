package com.raltevo.android.vhbuildertools.cart

import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant

/**
 * Turns a fetched product into the tile a carousel or product grid shows, with its prices written
 * by [formatter].
 */
class ProductTileModelMapper(private val formatter: AmountFormatter) {

    /**
     * The tile for [product], showing the variant [variantCode] when given, otherwise the first
     * variant still sold (or the first variant if none is). Null when the product has no matching
     * variant, so callers drop it.
     */
    fun map(product: ProductDetails2, variantCode: String?): ProductItem? {
        val variant: ProductVariant = if (variantCode != null) {
            product.variants.firstOrNull { it.productVariantCode == variantCode }
        } else {
            product.variants.firstOrNull { it.outOfStockNotReturning != true } ?: product.variants.firstOrNull()
        } ?: return null
        val sku = variant.productVariantCode ?: product.productId ?: return null
        val wasPrice = formatter.formatWasPrice(variant.wasPrice, variant.price)
        val saving = if (variant.wasPrice > variant.price) formatter.formatSavingLabel(variant.wasPrice - variant.price) else ""
        return ProductItem(
            // The service's image path on the site's base: the tiles hand the URL to Glide as it is.
            imageUrl = variant.variantImage?.heroImage?.let(::resolveUrl).orEmpty(),
            name = product.name.orEmpty(),
            displayPrice = formatter.formatPrice(variant.price),
            price = variant.price,
            sku = sku,
            offerNumber = product.offerNumber,
            wasPrice = wasPrice,
            savingPrice = saving,
            isInWishlist = false,
            ratings = 0f,
            reviewCount = 0,
            isMultipleColours = product.variants.mapNotNull { it.colour }.distinct().size > 1,
            productVariantCode = variant.productVariantCode
        )
    }
}
