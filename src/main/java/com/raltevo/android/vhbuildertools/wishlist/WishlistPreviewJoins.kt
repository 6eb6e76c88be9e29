package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.messaging.MessageSource
import com.raltevo.android.vhbuildertools.zs.q0
import uk.co.ralvavio.nbrownapp.utils.Sku7

/** The wishlist's sample item, as the previews ask for it ([SampleDataFactory.createSample]). */
fun WishlistItem.Companion.createSample(): WishlistItem = SampleDataFactory.createSample()

/**
 * The wishlist screen ([com.raltevo.android.vhbuildertools.compose2.ComposeHelpers.WishlistScreen], through [q0.k])
 * as source-level Compose, the form its previews call: [isSwipeRefresh] is the screen's refreshing flag.
 */
@Composable
internal fun WishlistScreenContent(
    uiState: WishlistUiState,
    isSwipeRefresh: Boolean,
    messages: MessageSource,
    onWishlistItemClick: (WishlistItem) -> Unit,
    onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    onDeleteWishlistItemClick: (WishlistItem) -> Unit,
    onBeInspiredItemClick: (Int) -> Unit,
    onGetMoreStyleInspirationClick: () -> Unit,
    onStartShoppingClick: () -> Unit,
    onViewBagClick: () -> Unit,
    onAccountClick: () -> Unit,
    onRefresh: () -> Unit,
) = q0.k(
    uiState, isSwipeRefresh, messages, onWishlistItemClick, onWishlistItemOptionSelected, onMoveWishlistItemToBagClick,
    onDeleteWishlistItemClick, onBeInspiredItemClick, onGetMoreStyleInspirationClick, onStartShoppingClick,
    onViewBagClick, onAccountClick, onRefresh, currentComposer.asJ1(), 0, 0,
)
