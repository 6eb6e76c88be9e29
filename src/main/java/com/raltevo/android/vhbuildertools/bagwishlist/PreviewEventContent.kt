/*
 * Draws the bottom bar with fixed callbacks instead of ones bound to a SheetEvent handler as in
 * BottomBarContent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable

/**
 * Bottom bar with no-op click callbacks.
 */
internal object PreviewEventContent {
    @Composable
    fun Content() {
        showBottomBar(
            onInfoClick = NoOpCallback,
            onAddToWishlistClick = NoOpUnitCallback,
            onAddToBagClick = NoOpAction,
        )
    }
}
