/*
 * Previews the populated wishlist screen by giving WishlistScreenContent a fixed ItemsState, no-op
 * callbacks and no refresh in progress.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.events.StaticObservableFlow

// Screen content with three sample items and no messages.
internal object WishlistPreviewWithItems {
    @Composable
    operator fun invoke() {
        // Three separate createSample calls fill the list that ItemsState wraps.
        val sampleItems = listOf(
            WishlistItem.createSample(),
            WishlistItem.createSample(),
            WishlistItem.createSample()
        )

        // With isSwipeRefresh false the refresh indicator stays idle, and a new
        // StaticObservableFlow typed on SealedBase supplies the messages argument.
        WishlistScreenContent(
            uiState = ItemsState(sampleItems),
            isSwipeRefresh = false,
            messages = StaticObservableFlow<SealedBase>(),
            onWishlistItemClick = {},
            onWishlistItemOptionSelected = { _, _ -> },
            onMoveWishlistItemToBagClick = {},
            onDeleteWishlistItemClick = {},
            onBeInspiredItemClick = {},
            onGetMoreStyleInspirationClick = {},
            onStartShoppingClick = {},
            onViewBagClick = {},
            onAccountClick = {},
            onRefresh = {}
        )
    }
}
