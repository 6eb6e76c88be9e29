/*
 * Emits a fixed ErrorState message about a failed wishlist item removal.
 */
package com.raltevo.android.vhbuildertools.wishlist

internal suspend fun WishlistViewModel.showRemoveErrorAction() {
    events.emit(
        WishlistState.ErrorState("Error removing item from wishlist")
    )
}
