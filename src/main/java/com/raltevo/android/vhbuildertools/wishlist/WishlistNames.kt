package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.utils.Sku7

// Second names the wishlist screen code reads for values the product classes hold under another
// name.

/** The variant's option sku ([ProductDetails.Variant.sku7], "productVariantCode" in the JSON). */
internal val ProductDetails.Variant.variantCode: Sku7
    get() = sku7

/** Whether the variant is out of stock for good ([ProductDetails.Variant.isOos]). */
internal val ProductDetails.Variant.outOfStockNotReturning: Boolean
    get() = isOos

/** The option's two-digit code within its product ([Sku7.suffix]). */
internal val Sku7.optionNumber: String
    get() = suffix
