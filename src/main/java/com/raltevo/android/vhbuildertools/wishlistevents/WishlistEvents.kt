package com.raltevo.android.vhbuildertools.wishlistevents

import com.raltevo.android.vhbuildertools.analytics3.ProductInfo
import com.raltevo.android.vhbuildertools.locale.CountryConfig
import uk.co.ralvavio.nbrownapp.utils.WishlistProduct

/*
 * The wishlist analytics events as the product page raises them, from a [WishlistProduct]: in the
 * site's currency, with the product's price as the value.
 */

/** The add-to-wishlist event for [product]: one item, quantity one. */
fun AddToWishlistEvent(product: WishlistProduct) =
    com.raltevo.android.vhbuildertools.analytics3.AddToWishlistEvent(
        CountryConfig.getCurrency(),
        product.price,
        ProductInfo(product.productId, product.name, product.brand, product.price, product.variant, 1),
    )

/** The remove-from-wishlist event for [product]. */
fun RemoveFromWishlistEvent(product: WishlistProduct) =
    com.raltevo.android.vhbuildertools.analytics3.RemoveFromWishlistEvent(
        CountryConfig.getCurrency(),
        product.price,
        product.productId,
    )
