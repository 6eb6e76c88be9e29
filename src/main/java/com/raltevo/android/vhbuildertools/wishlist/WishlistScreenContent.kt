package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.compose2.ComposeHelpers
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.messaging.MessageSource
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.utils.Sku7

/** The wishlist's snackbars: shows each message of the view model's [MessageSource] on the scaffold. */
object WishlistMessages {
    /**
     * The first commit's [SnackbarObserverComposable] ([observeAndDisplaySnackbars]): collects [messages] (all
     * [SealedBase]s) while the screen is at least started and shows each one; the moved-to-bag snackbar's action
     * runs [onViewBagClick].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Host(messages: MessageSource, scaffoldState: ya, onViewBagClick: () -> Unit, composer: p, changed: Int) {
        callComposable(composer) {
            SnackbarObserverComposable(messages as com.raltevo.android.vhbuildertools.ct.j<SealedBase>, scaffoldState, onViewBagClick)()
        }
    }
}

/** The wishlist screen's fixed content: its snackbar host, top bar title and empty-wishlist text. */
object WishlistSingletons {
    /** The scaffold's snackbar host ([WishlistSectionContent]). */
    @JvmField
    val snackbarHost: Function3<tb, p, Int, Unit> = { host, composer, _ ->
        callComposable(composer) { WishlistSectionContent(host.real) }
    }

    /** The top bar's title ([SavedItemsTitleContent]). */
    @JvmField
    val topBarTitle: Function2<p, Int, Unit> = { composer, _ -> callComposable(composer) { SavedItemsTitleContent() } }

    /** The empty wishlist's message, in the caller's text style: no saved items, and how to save one. */
    @JvmField
    val emptyWishlistText: Function2<p, Int, Unit> = { composer, _ -> callComposable(composer) { EmptyWishlistText() } }

    @Composable
    private fun EmptyWishlistText() {
        Text(text = stringResource(R.string.no_saved_items))
        Text(text = stringResource(R.string.to_save_an_item))
        Text(text = stringResource(R.string.save_item_instructions))
    }
}

/** The top bar's actions: the account button ([TopBarAccountContent]) running [onAccountClick]. */
class AccountTopBarActions(private val onAccountClick: () -> Unit) : Function3<RowScope, p, Int, Unit> {
    override fun invoke(scope: RowScope, composer: p, changed: Int) {
        callComposable(composer, scope) { it.TopBarAccountContent(onAccountClick) }
    }
}

/** [ComposeHelpers.WishlistTopBar]'s actions: the account button running [onClick]. */
class TopBarAccountAction(private val onClick: () -> Unit) : Function3<RowScope, p, Int, Unit> {
    override fun invoke(scope: RowScope, composer: p, changed: Int) {
        callComposable(composer, scope) { it.TopBarAccountContent(onClick) }
    }
}

/** The scaffold's body: [WishlistScreenBody] for [uiState] inside the scaffold's padding, with pull to refresh. */
@OptIn(ExperimentalMaterialApi::class)
class WishlistScaffoldBody(
    private val refreshState: com.raltevo.android.vhbuildertools.h1.u,
    private val uiState: WishlistUiState,
    private val onWishlistItemClick: (Any?) -> Unit,
    private val onWishlistItemOptionSelected: (Any?, Any?) -> Unit,
    private val onMoveWishlistItemToBagClick: (Any?) -> Unit,
    private val onDeleteWishlistItemClick: (Any?) -> Unit,
    private val onBeInspiredItemClick: (Any?) -> Unit,
    private val onGetMoreStyleInspirationClick: () -> Unit,
    private val onStartShoppingClick: () -> Unit,
    private val isRefreshing: Boolean,
) : Function3<PaddingValues, p, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: p, changed: Int) {
        callComposable(composer) {
            WishlistScreenBody(
                padding, uiState, isRefreshing, refreshState.real,
                onWishlistItemClick, onWishlistItemOptionSelected, onMoveWishlistItemToBagClick, onDeleteWishlistItemClick,
                onBeInspiredItemClick, onGetMoreStyleInspirationClick, onStartShoppingClick
            )
        }
    }
}

/** The saved items' list content: one [WishlistItemRow] per item. */
class WishlistItemsContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val onOptionSelected: (Any?, Any?) -> Unit,
    private val onMoveToBagClick: (Any?) -> Unit,
    private val onDeleteClick: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items.size) { index ->
            WishlistItemRow(items[index] as WishlistItem, onItemClick, onOptionSelected, onMoveToBagClick, onDeleteClick)
        }
    }
}

/*
 * The names WishlistScreenBody.kt calls the screen's parts by: ComposeHelpers' decompiled composables.
 */

/** [ComposeHelpers.EmptyWishlistAction]: the empty (or failed) wishlist with its start-shopping button. */
@Composable
internal fun EmptyWishlistAction(onClick: () -> Unit) = ComposeHelpers.EmptyWishlistAction(onClick, currentJ1Composer, 0)

/** [ComposeHelpers.EmptyWishlistContent]: the be-inspired looks shown while the wishlist is empty. */
@Composable
internal fun ResponsiveProductGridPlaceholder(
    items: List<Any?>,
    onItemClick: (Int) -> Unit,
    onGetMoreStyleInspirationClick: () -> Unit,
) = ComposeHelpers.EmptyWishlistContent(
    items, { position -> onItemClick(position as Int) }, onGetMoreStyleInspirationClick, currentJ1Composer, 0
)

/** [ComposeHelpers.WishlistItemsList]: the saved items. */
@Composable
internal fun ListScaffold(
    items: List<WishlistItem>,
    onWishlistItemClick: (WishlistItem) -> Unit,
    onWishlistItemOptionSelected: (Sku7, Sku7) -> Unit,
    onMoveWishlistItemToBagClick: (WishlistItem) -> Unit,
    onDeleteWishlistItemClick: (WishlistItem) -> Unit,
) = ComposeHelpers.WishlistItemsList(
    items,
    { item -> onWishlistItemClick(item as WishlistItem) },
    { current, selected -> onWishlistItemOptionSelected(current as Sku7, selected as Sku7) },
    { item -> onMoveWishlistItemToBagClick(item as WishlistItem) },
    { item -> onDeleteWishlistItemClick(item as WishlistItem) },
    currentJ1Composer, 0
)

/** A one-line section that only shows [label] (the empty and migrating states). */
@Composable
internal fun OptionalLabeledSection(label: String) {
    Text(text = label)
}
