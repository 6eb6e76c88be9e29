package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

/**
 * One product of the list ([ProductScreenUtils.ProductTile] with its default modifiers and content): a tap opens the
 * product ([openPdp] with [trackingIndex], the position analytics reports), the heart saves or removes it.
 */
@Composable
fun ProductItem(
    product: Product,
    trackingIndex: Int,
    openPdp: (Product, Int) -> Unit,
    onAddToWishlist: (Product) -> Unit,
    onRemoveFromWishlist: (Product) -> Unit
) {
    ProductScreenUtils.ProductTile(
        null, null, product, trackingIndex, openPdp, onAddToWishlist, onRemoveFromWishlist, null,
        currentJ1Composer, 0, 0x83
    )
}
