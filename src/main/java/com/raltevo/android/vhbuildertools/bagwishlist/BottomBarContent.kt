/*
 * Renders the product sheet's bottom bar by wrapping onEvent in three click actions, for info,
 * add-to-wishlist and add-to-bag, and passing them to showBottomBar.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Bottom bar content whose click callbacks are bound to [onEvent].
 */
internal class BottomBarContent(private val onEvent: (SheetEvent) -> Unit) {

    @Composable
    fun Content() {
        // Keying remember on onEvent keeps the same action objects across recompositions and
        // rebuilds all three only when a different onEvent arrives.
        val onInfoClick = remember(onEvent) { InfoClickAction(onEvent) }
        val onAddToWishlistClick = remember(onEvent) { AddToWishlistClickAction(onEvent) }
        val onAddToBagClick = remember(onEvent) { AddToBagClickAction(onEvent) }

        showBottomBar(
            onInfoClick = onInfoClick,
            onAddToWishlistClick = onAddToWishlistClick,
            onAddToBagClick = onAddToBagClick,
        )
    }
}
