package com.raltevo.android.vhbuildertools.bagwishlist

/**
 * State of the bag/wishlist product sheet: loading, a product ([ProductUiState]) or nothing to show.
 */
sealed class ScreenState

/** The product is still being fetched. */
object LoadingState : ScreenState()

/** The product was fetched but has no details or sku to show. */
object EmptyState : ScreenState()

/** Nothing was fetched (the sheet is not showing a product). */
object EmptyState2 : ScreenState()
