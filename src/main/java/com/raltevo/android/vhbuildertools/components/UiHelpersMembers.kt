package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.composeui.UiHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * UiHelpers' ProductTileItem (the restart lambda [ProductTileItem] calls it): the product tile at [position] with
 * the modifiers and extra content at their defaults (bits 1, 2 and 0x80), as the product rows draw it
 * (productlist3.ProductTileItemLambda). The product's and position's change bits move to their slots in ProductTile.
 */
@Suppress("UnusedReceiverParameter")
fun UiHelpers.ProductTileItem(
    product: Product,
    position: Int,
    onProductClick: (Product, Int) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit,
    composer: p,
    changed: Int,
) = ProductScreenUtils.ProductTile(
    null, null, product, position, onProductClick, onAddToWishlist, onRemoveFromWishlist, null,
    composer, (changed and 0x7e) shl 6, 0x83,
)
