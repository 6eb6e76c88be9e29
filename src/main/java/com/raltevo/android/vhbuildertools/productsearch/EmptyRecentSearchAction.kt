package com.raltevo.android.vhbuildertools.productsearch

/**
 * A no-op action for a [PredictiveSearchItem].
 */
val EmptyRecentSearchAction: (PredictiveSearchItem) -> Unit = {}
