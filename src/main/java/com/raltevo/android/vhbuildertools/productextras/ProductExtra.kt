package com.raltevo.android.vhbuildertools.productextras

/**
 * An extra a product page's state may be built with ([com.raltevo.android.vhbuildertools.bagwishlist.ProductUiState]
 * takes one, null by default, and keeps nothing of it): no caller reads a member.
 */
class ProductExtra
