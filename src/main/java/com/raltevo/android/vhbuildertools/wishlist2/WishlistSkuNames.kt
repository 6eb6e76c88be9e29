package com.raltevo.android.vhbuildertools.wishlist2

import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * The product number a wishlist sku is matched against ([ProductDetails2.productId], five
 * characters): a [Sku7]'s [Sku7.sku5], else the value itself.
 */
internal val Sku.sku9: String
    get() = if (this is Sku7) sku5.value else value
