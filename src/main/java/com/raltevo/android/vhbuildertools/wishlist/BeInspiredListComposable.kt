/*
 * Holds the item list and two click callbacks; when invoked during composition, it passes all
 * three unchanged to EmptyWishlistContent and keeps no other state.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.core.act.BeInspiredItem

/**
 * Re-runs the be-inspired list content with the captured arguments.
 */
class BeInspiredListComposable(
    private val items: List<BeInspiredItem>,
    private val onItemClick: (Int) -> Unit,
    private val onGetMoreStyleInspirationClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        com.raltevo.android.vhbuildertools.compose2.EmptyWishlistContent(items, onItemClick, onGetMoreStyleInspirationClick)
    }
}
