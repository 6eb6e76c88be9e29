package com.raltevo.android.vhbuildertools.wishlist

/**
 * What the wishlist screen shows: the saved items ([ItemsState]), Be Inspired suggestions when
 * nothing is saved ([BeInspiredState]), or one of the fixed states below.
 */
typealias WishlistUiState = NonInstantiableBase

/** Nothing has loaded yet; the screen shows an empty body. */
data object EmptyWishlistState : WishlistUiState()

/** A guest wishlist is being moved to the signed-in account. */
data object MigratingWishlistState : WishlistUiState()

/** Neither saved items nor suggestions could be shown; the screen offers to start shopping. */
data object WishlistErrorState : WishlistUiState()
