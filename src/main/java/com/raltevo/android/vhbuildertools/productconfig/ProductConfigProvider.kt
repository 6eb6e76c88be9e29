package com.raltevo.android.vhbuildertools.productconfig

/**
 * The wish list, as the product page's view model asks it whether the shown product (its five-character
 * product number) is saved: `ProductConfigProvider.getInstance().containsProduct(sku5)`.
 */
typealias ProductConfigProvider = com.raltevo.android.vhbuildertools.wishlist2.WishListManager
