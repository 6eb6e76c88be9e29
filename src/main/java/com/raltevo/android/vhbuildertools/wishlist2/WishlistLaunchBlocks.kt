package com.raltevo.android.vhbuildertools.wishlist2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.database.WishListItem

// The blocks WishListManager launches, under the names it constructs them by (the compiled
// coroutine classes take a completion, which is null when the block is first built).

/** Collects the manager's wish list state ([collectWishlistFlow]). */
class CollectWishlistFlow(
    private val manager: WishListManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectWishlistFlow(manager)
}

/** Removes product [productNumber] from the wishlist ([removeSkuFromWishlist]), telling [listener]. */
class RemoveSkuFromWishlist(
    private val productNumber: String,
    private val manager: WishListManager,
    private val listener: ((Any?) -> Unit?)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        removeSkuFromWishlist(productNumber, manager) { listener?.invoke(it) }
}

/** Adds [item] to the wishlist or replaces its option ([updateWishlistItem]), telling [listener]. */
class UpdateWishlistItem(
    private val item: WishListItem,
    private val manager: WishListManager,
    private val listener: ((Any?) -> Unit?)?,
    private val quantity: Int,
    private val addToFront: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        updateWishlistItem(item, manager, { listener?.invoke(it) }, quantity, addToFront)
}
