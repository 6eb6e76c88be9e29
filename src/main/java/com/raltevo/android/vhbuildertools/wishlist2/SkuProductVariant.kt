/*
 * Bundles a parsed Sku with its product details and chosen variant.
 */
package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * A plain class, not a data class, so instances compare by identity.
 */
class SkuProductVariant(val sku: Sku, val product: ProductDetails2, val variant: ProductVariant)
