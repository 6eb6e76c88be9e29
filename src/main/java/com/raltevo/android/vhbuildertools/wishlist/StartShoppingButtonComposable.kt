package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable

/**
 * Re-runs the start-shopping content with the captured click handler.
 */
class StartShoppingButtonComposable(
    private val onStartShoppingClick: () -> Unit
) {
    /**
     * The handler is fixed at construction; later replacements by the caller are not seen.
     */
    @Composable
    operator fun invoke() {
        com.raltevo.android.vhbuildertools.compose2.EmptyWishlistAction(onStartShoppingClick)
    }
}
