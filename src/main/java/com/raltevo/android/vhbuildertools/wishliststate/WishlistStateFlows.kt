package com.raltevo.android.vhbuildertools.wishliststate

import com.raltevo.android.vhbuildertools.wishlist.WishlistData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The number of items in the wishlist the repository holds (0 while it holds none). */
class WishlistStateFlow(wishlistState: StateFlow<WishlistData?>) :
    Flow<Int> by wishlistState.map({ data -> data?.items?.size ?: 0 })

/** [source] without repeats: a value is passed on only when it differs from the one before. */
class DistinctWishlistFlow<T>(source: Flow<T>) : Flow<T> by source.distinctUntilChanged() {
    /** Collects this flow into [collector] (collect under its shrunk name). */
    suspend fun a(collector: FlowCollector<T>) = collect(collector)
}
