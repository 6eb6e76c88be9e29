/*
 * Lays out the wishlist body as a box that is inset by the scaffold padding, fills the remaining
 * space and reacts to pull gestures through the caller's PullRefreshState. The current
 * WishlistUiState picks one content composable, and each one gets only the callbacks it needs. The
 * refresh indicator comes after that content in the same box, so it is drawn on top of it. Whether
 * it spins is set by isSwipeRefresh, not by the pull state alone.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uk.co.ralvavio.nbrownapp.utils.Sku7

// ---------- Body content ----------
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun WishlistScreenBody(
    padding: PaddingValues,
    uiState: WishlistUiState,
    isSwipeRefresh: Boolean,
    pullRefreshState: PullRefreshState,
    onWishlistItemClick: (WishlistItem) -> Unit,
    onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    onDeleteWishlistItemClick: (WishlistItem) -> Unit,
    onBeInspiredItemClick: (Int) -> Unit,
    onGetMoreStyleInspirationClick: () -> Unit,
    onStartShoppingClick: () -> Unit
) {
    // Pull-to-refresh container filling the area inside the scaffold padding.
    Box(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // Each state branch draws its own content, and the item and inspiration states pass their
        // lists straight from the state.
        when (uiState) {
            is EmptyWishlistState -> OptionalLabeledSection(" ")
            is MigratingWishlistState -> {
                // The empty and migrating states both reuse the labelled section, and the empty
                // case passes a label that is a single space.
                OptionalLabeledSection("Migrating Wishlist...")
            }

            is BeInspiredState -> {
                // The inspiration grid gets the state's items and both inspiration callbacks.
                ResponsiveProductGridPlaceholder(
                    uiState.items,
                    onBeInspiredItemClick,
                    onGetMoreStyleInspirationClick
                )
            }
            is WishlistErrorState -> {
                // The error state shows the start-shopping action, which is wired to
                // onStartShoppingClick.
                EmptyWishlistAction(onClick = onStartShoppingClick)
            }
            is ItemsState -> {
                // Only the item list receives the per-item click, option, move-to-bag and delete
                // callbacks.
                ListScaffold(
                    items = uiState.items,
                    onWishlistItemClick = onWishlistItemClick,
                    onWishlistItemOptionSelected = onWishlistItemOptionSelected,
                    onMoveWishlistItemToBagClick = onMoveWishlistItemToBagClick,
                    onDeleteWishlistItemClick = onDeleteWishlistItemClick,
                )
            }
        }
        // Pull-refresh indicator at the top center.
        PullRefreshIndicator(
            refreshing = isSwipeRefresh,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
