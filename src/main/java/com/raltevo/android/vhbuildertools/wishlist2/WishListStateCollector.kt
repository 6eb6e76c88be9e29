package com.raltevo.android.vhbuildertools.wishlist2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import uk.co.ralvavio.nbrownapp.database.WishListItem

/**
 * Hears each change [WishListManager] queues on its wish list state and keeps the manager's
 * wish list count ([WishListManager.requestGate], the count the start-up cleanup posts) in step:
 * one more for [WishlistAction.ADD], one fewer (never below zero) for [WishlistAction.REMOVE].
 * Before any count is posted, the count starts from the repository's items.
 */
class WishListStateCollector(
    private val manager: WishListManager,
) : FlowCollector<Pair<WishlistAction, WishListItem>> {

    override suspend fun emit(value: Pair<WishlistAction, WishListItem>) = withContext(Dispatchers.Main) {
        val count = manager.requestGate.value as? Int ?: manager.wishList.items.size
        val updated = when (value.first) {
            WishlistAction.ADD -> count + 1
            WishlistAction.REMOVE -> maxOf(count - 1, 0)
        }
        manager.requestGate.value = updated
    }
}
