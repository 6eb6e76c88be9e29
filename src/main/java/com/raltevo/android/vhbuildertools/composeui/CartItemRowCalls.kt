package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.wishlist.WishlistItem
import com.raltevo.android.vhbuildertools.wishlist.WishlistItemRow
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * One saved item's row of the wishlist ([WishlistItemRow]) under the name the wishlist's compiled list content
 * (wishlist.WishlistItemsComposable) calls it by.
 */
@Composable
fun CartItemRow(
    item: WishlistItem,
    onWishlistItemClick: (WishlistItem) -> Unit,
    onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    onDeleteWishlistItemClick: (WishlistItem) -> Unit,
) = WishlistItemRow(
    item,
    { onWishlistItemClick(it as WishlistItem) },
    { current, selected -> onWishlistItemOptionSelected(current as Sku7, selected as Sku7) },
    { onMoveWishlistItemToBagClick(it as WishlistItem) },
    { onDeleteWishlistItemClick(it as WishlistItem) },
)
