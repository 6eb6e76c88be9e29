package com.raltevo.android.vhbuildertools.wishlistdata

import com.raltevo.android.vhbuildertools.wishlist.WishlistData
import com.raltevo.android.vhbuildertools.wishlist.WishlistEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * The entries of the wishlist [state] holds, each time it changes; none while no wishlist has been
 * received (null: a new customer with no stored wishlist id), as the repository's getItems reads it.
 */
class WishlistEntriesFlow(private val state: StateFlow<WishlistData?>) : Flow<List<WishlistEntry>> {
    override suspend fun collect(collector: FlowCollector<List<WishlistEntry>>) {
        state.collect { data -> collector.emit(data?.items.orEmpty()) }
    }
}

/**
 * The skus of [entries]' lists, in order: an entry's chosen option (sku7) when it has one, else its
 * product (sku5).
 */
class WishlistSkusFlow(private val entries: Flow<List<WishlistEntry>>) : Flow<List<Sku>> {
    override suspend fun collect(collector: FlowCollector<List<Sku>>) {
        entries.collect { list -> collector.emit(list.map { it.sku7 ?: it.sku5 }) }
    }
}
