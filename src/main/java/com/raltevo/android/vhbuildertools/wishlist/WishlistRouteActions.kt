package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.compat.ActionsCompat
import com.raltevo.android.vhbuildertools.tracking.EventTracker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/*
 * The wishlist screen's callbacks as ComposeHelpers.WishlistRoute builds them from the host activity ([ActionsCompat],
 * a BaseActivity, whose navigator opens the other screens), the view model and the analytics service.
 */

/** The moved-to-bag snackbar's View: the first commit's [NavigateToBagReference] (the bag tab, back to its page). */
typealias ViewBagClickAction = NavigateToBagReference

/** Opens the account tab: the first commit's [NavigateToAccountReference] (the handler's navigateToAccount). */
typealias AccountClickAction = NavigateToAccountReference

/** Opens the be-inspired tab at the tapped look (its position): the first commit's [NavigateToBeInspiredReference]. */
class BeInspiredItemClickAction(actions: ActionsCompat) : (Any?) -> Unit {
    private val navigate = NavigateToBeInspiredReference(actions)

    override fun invoke(position: Any?) = navigate(position as Int?)
}

/** "Get more style inspiration": opens the be-inspired tab at its start. */
class StyleInspirationClickAction(private val actions: ActionsCompat) : () -> Unit {
    override fun invoke() = (actions as BaseActivity).navigator.openBeInspired(true, null)
}

/** "Start shopping": the first commit's [NavigateToShopReference] (the shop tab). */
class StartShoppingClickAction(actions: ActionsCompat) : () -> Unit {
    private val navigate = NavigateToShopReference(actions)

    override fun invoke() {
        navigate()
    }
}

/** Opens the product page of the tapped [WishlistItem]. */
class WishlistItemClickAction(private val actions: ActionsCompat) : (Any?) -> Unit {
    override fun invoke(item: Any?) =
        (actions as BaseActivity).navigator.openProductDetailsFromSku((item as WishlistItem).sku.value)
}

/** A new option (colour/size, a Sku7) picked for a saved item (its current Sku7): [UpdateSkuLambda]. */
class WishlistItemOptionAction(private val viewModel: WishlistViewModel) : (Any?, Any?) -> Unit {
    private val update = UpdateSkuLambda(viewModel)

    override fun invoke(current: Any?, selected: Any?) =
        update(current as uk.co.ralvavio.nbrownapp.utils.Sku7, selected as uk.co.ralvavio.nbrownapp.utils.Sku7)
}

/**
 * Moves a saved item to the bag: marks it busy (its sku joins the view model's pending skus), then adds its selected
 * variant through the host activity ([WishlistViewModel.moveItemToBagAction] reports the result). [tracker] is the
 * screen's analytics service (the view model sends the add-to-cart event itself).
 */
class MoveToBagAction(
    @Suppress("unused") private val tracker: EventTracker,
    private val viewModel: WishlistViewModel,
    private val actions: ActionsCompat,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        item as WishlistItem
        viewModel.sku7Flow.update { it + item.sku }
        val product = item.product
        // first throws NoSuchElementException when the product no longer has the selected variant.
        val variant = product.variants.first { it.variantCode == item.selectedVariant.sku7 }
        viewModel.viewModelScope.launch {
            viewModel.moveItemToBagAction(
                { sku7, sku9, price, offerNumber -> actions.addToBag(sku7, sku9, price, offerNumber) },
                variant, product, item
            )
        }
    }
}

/**
 * Deletes a saved item through the app's own delete handler ([ItemClickHandler]): the removal is reported to
 * [tracker] (remove_from_wishlist) and the sku toggled out of the wishlist.
 */
class DeleteWishlistItemAction(tracker: EventTracker, viewModel: WishlistViewModel) : (Any?) -> Unit {
    private val handler = ItemClickHandler(tracker, viewModel)

    override fun invoke(item: Any?) = handler(item as WishlistItem)
}

/** Pull-to-refresh: reloads the wishlist in the view model's scope ([refreshWishlistAction]). */
class RefreshWishlistAction(private val viewModel: WishlistViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.refreshWishlistAction() }
    }
}
