/*
 * Renders one lazy-list row by index. It looks up the WishlistItem, passes it with the four
 * captured callbacks to CartItemRow, then calls z.e with the divider colour for every row except
 * the last.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Row content of the wishlist list: the item, followed by a divider unless it is the last one.
 */
class WishlistItemsComposable(
    private val items: List<WishlistItem>,
    private val onWishlistItemClick: (WishlistItem) -> Unit,
    private val onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    private val onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    private val onDeleteWishlistItemClick: (WishlistItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws from the list lookup.
        val item = items[index]
        com.raltevo.android.vhbuildertools.composeui.CartItemRow(
            item,
            onWishlistItemClick,
            onWishlistItemOptionSelected,
            onMoveWishlistItemToBagClick,
            onDeleteWishlistItemClick
        )
        // For three items, lastIndex is 2, so rows 0 and 1 get the divider call and row 2 does
        // not; a single item gets none.
        if (index < items.lastIndex) {
            com.raltevo.android.vhbuildertools.a1.z.e(
                color = com.raltevo.android.vhbuildertools.theme.ColorPalette.dividerColor
            )
        }
    }
}
