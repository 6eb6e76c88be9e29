/*
 * Each class stores the arguments of one ComposeHelpers composable call. When invoked with a
 * composer, it calls that same composable again with those arguments. The flags parameter of
 * invoke is never read. Each instance holds only its own captured values, and no state is shared
 * between the classes.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.messaging.MessageSource
import com.raltevo.android.vhbuildertools.oa.w

/*
 * The restart lambdas of the wishlist's decompiled composables in ComposeHelpers: each recomposes its function with
 * the captured arguments (bit 0 of the captured changed flags forced on).
 */

class WishlistRouteRecompose(
    private val viewModel: WishlistViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<p, Int, Unit> {
    /**
     * The viewModel may be null, and defaults is passed through unchanged, so the restart uses the
     * same default mask as the first call.
     */
    override fun invoke(composer: p, flags: Int) =
        ComposeHelpers.WishlistRoute(viewModel, composer, w.d0(changed or 1), defaults)
}

/**
 * Carries both changed words of the screen call, because the screen's arguments do not fit in one.
 */
class WishlistScreenRecompose(
    private val uiState: WishlistUiState,
    private val isRefreshing: Boolean,
    private val messages: MessageSource,
    private val onWishlistItemClick: (Any?) -> Unit,
    private val onWishlistItemOptionSelected: (Any?, Any?) -> Unit,
    private val onMoveWishlistItemToBagClick: (Any?) -> Unit,
    private val onDeleteWishlistItemClick: (Any?) -> Unit,
    private val onBeInspiredItemClick: (Any?) -> Unit,
    private val onGetMoreStyleInspirationClick: () -> Unit,
    private val onStartShoppingClick: () -> Unit,
    private val onViewBagClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<p, Int, Unit> {
    /**
     * Only the first word gets bit 0 set. For example, changed 0 and changed1 0 reach the screen
     * as w.d0(1) and w.d0(0).
     */
    override fun invoke(composer: p, flags: Int) = ComposeHelpers.WishlistScreen(
        uiState, isRefreshing, messages, onWishlistItemClick, onWishlistItemOptionSelected, onMoveWishlistItemToBagClick,
        onDeleteWishlistItemClick, onBeInspiredItemClick, onGetMoreStyleInspirationClick, onStartShoppingClick,
        onViewBagClick, onAccountClick, onRefresh, composer, w.d0(changed or 1), w.d0(changed1)
    )
}

/**
 * The same list reference is passed back in, not a copy taken when this was built.
 */
class EmptyWishlistContentRecompose(
    private val list: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onAction: () -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) =
        ComposeHelpers.EmptyWishlistContent(list, onItemClick, onAction, composer, w.d0(changed or 1))
}

class EmptyWishlistActionRecompose(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    /**
     * The only captured argument is the click callback.
     */
    override fun invoke(composer: p, flags: Int) = ComposeHelpers.EmptyWishlistAction(onClick, composer, w.d0(changed or 1))
}

/**
 * Rebuilds the saved items list with the four item callbacks in the order WishlistItemsList takes
 * them.
 */
class WishlistItemsListRecompose(
    private val list: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onOptionSelected: (Any?, Any?) -> Unit,
    private val onMoveToBagClick: (Any?) -> Unit,
    private val onDeleteClick: (Any?) -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, flags: Int) = ComposeHelpers.WishlistItemsList(
        list, onItemClick, onOptionSelected, onMoveToBagClick, onDeleteClick, composer, w.d0(changed or 1)
    )
}

class WishlistTopBarRecompose(
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<p, Int, Unit> {
    /**
     * Same shape as EmptyWishlistActionRecompose, but it restarts the top bar.
     */
    override fun invoke(composer: p, flags: Int) = ComposeHelpers.WishlistTopBar(onClick, composer, w.d0(changed or 1))
}
