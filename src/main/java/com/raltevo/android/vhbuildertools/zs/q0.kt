package com.raltevo.android.vhbuildertools.zs

/** `zs.q0` (R8-merged): its Compose runtime member. */
object q0 {
    /** invalidApplier */
    @JvmStatic
    fun X() = com.raltevo.android.vhbuildertools.support.invalidApplier()

    /**
     * The wishlist screen ([com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.WishlistScreen]) with the
     * wishlist's typed callbacks, as its compiled preview (wishlist.WishlistContent) calls it.
     */
    @JvmStatic
    fun k(
        uiState: com.raltevo.android.vhbuildertools.wishlist.WishlistUiState,
        isRefreshing: Boolean,
        messages: kotlinx.coroutines.flow.Flow<Any?>,
        onWishlistItemClick: (com.raltevo.android.vhbuildertools.wishlist.WishlistItem) -> Unit,
        onWishlistItemOptionSelected: (uk.co.ralvavio.nbrownapp.utils.Sku7, uk.co.ralvavio.nbrownapp.utils.Sku7) -> Unit,
        onMoveWishlistItemToBagClick: (com.raltevo.android.vhbuildertools.wishlist.WishlistItem) -> Unit,
        onDeleteWishlistItemClick: (com.raltevo.android.vhbuildertools.wishlist.WishlistItem) -> Unit,
        onBeInspiredItemClick: (Int) -> Unit,
        onGetMoreStyleInspirationClick: () -> Unit,
        onStartShoppingClick: () -> Unit,
        onViewBagClick: () -> Unit,
        onAccountClick: () -> Unit,
        onRefresh: () -> Unit,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        changed: Int,
        changed1: Int,
    ) = com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.WishlistScreen(
        uiState, isRefreshing, messages,
        { onWishlistItemClick(it as com.raltevo.android.vhbuildertools.wishlist.WishlistItem) },
        { current, selected ->
            onWishlistItemOptionSelected(current as uk.co.ralvavio.nbrownapp.utils.Sku7, selected as uk.co.ralvavio.nbrownapp.utils.Sku7)
        },
        { onMoveWishlistItemToBagClick(it as com.raltevo.android.vhbuildertools.wishlist.WishlistItem) },
        { onDeleteWishlistItemClick(it as com.raltevo.android.vhbuildertools.wishlist.WishlistItem) },
        { onBeInspiredItemClick(it as Int) },
        onGetMoreStyleInspirationClick, onStartShoppingClick, onViewBagClick, onAccountClick, onRefresh,
        composer, changed, changed1
    )
}
