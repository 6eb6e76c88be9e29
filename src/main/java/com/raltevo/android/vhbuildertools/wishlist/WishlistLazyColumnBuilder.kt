/*
 * Hands the given LazyListScope's d the row count, an ItemIndexLookup over the same list, and a
 * lambda that forwards each index with its item scope to one shared WishlistItemsComposable.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * Adds one row per wishlist item to the lazy column.
 */
class WishlistLazyColumnBuilder(
    private val items: List<WishlistItem>,
    private val onWishlistItemClick: (WishlistItem) -> Unit,
    private val onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    private val onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    private val onDeleteWishlistItemClick: (WishlistItem) -> Unit
) {
    operator fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {
        val count = items.size
        // Built once per invoke and reused by every row lambda rather than recreated for each
        // index.
        val itemsComposable = WishlistItemsComposable(
            items,
            onWishlistItemClick,
            onWishlistItemOptionSelected,
            onMoveWishlistItemToBagClick,
            onDeleteWishlistItemClick
        )
        lazyColumn.d(count, ItemIndexLookup(items)) { index ->
            itemsComposable(this, index)
        }
    }
}
