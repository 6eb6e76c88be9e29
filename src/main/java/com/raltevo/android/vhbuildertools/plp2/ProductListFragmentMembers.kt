package com.raltevo.android.vhbuildertools.plp2

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.mainscreen.snackbarEvent
import com.raltevo.android.vhbuildertools.model.RefinementFacet
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.viewbinding.RecyclerModelBaseBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider

// Names the product list screen and its handlers use for the screen's own members and handlers.

/** The refine bar's sort (0) and filter (1) buttons: [ProductsClickListener]'s actions of those numbers. */
typealias RefineBarClickListener = ProductsClickListener

/** Keeps the refine sheet's clear button in step with each new response ([ClearButtonVisibilityRef]). */
internal typealias FiltersChangedHandler = ClearButtonVisibilityRef

/** Shows the open group's clear button when the response's refine URL filters on it ([ProductListFragment.updateRefineLink]). */
fun ProductListFragment.updateClearButtonVisibility(result: CatalogueSearchResponseObject?) = updateRefineLink(result)

/** Opens the product page of [sku], offering [products] (the list's other products) on it. */
fun Navigator.openProductDetails(sku: String, products: List<ProductItem>) =
    openProductDetails(sku, false, products)

/**
 * Opens the product page of [sku] found by a direct search (the searched term is a product code
 * that gave no list results); it opens like any product page.
 */
@Suppress("UNUSED_PARAMETER")
fun Navigator.openProductDetails(sku: String, isDirectSearch: Boolean) = openProductDetails(sku)

/** The wishlist the product tiles' hearts follow: the screen's own helper when set, else the shared manager. */
val ProductListFragment.wishlistItemHelper: WishListManager
    get() = promoBannerHelper ?: WishlistManagerProvider.getWishlistManager()

// The screen's members in the static form (screen first) its handlers call them by.

/** [ProductListFragment.openProduct]: opens a tapped product of a list not loaded by search. */
fun ProductListFragment.Companion.loadAndShowPriceFragment(fragment: ProductListFragment, sku: String, name: String, price: Float) =
    fragment.openProduct(sku, name, price)

/** [ProductListFragment.openProduct]: opens a tapped product once its selection has been tracked. */
fun ProductListFragment.Companion.trackProductClick(fragment: ProductListFragment, sku: String, name: String, price: Float) =
    fragment.openProduct(sku, name, price)

/** [ProductListFragment.openCatalogueLink]. */
fun ProductListFragment.Companion.openCatalogueLink(fragment: ProductListFragment, url: String, clicked: Boolean) =
    fragment.openCatalogueLink(url, clicked)

/** [ProductListFragment.openCatalogueLink], as the wishlist handler of a list not loaded by search calls it. */
fun ProductListFragment.Companion.onWishlistChanged(fragment: ProductListFragment, url: String, clicked: Boolean) =
    fragment.openCatalogueLink(url, clicked)

/** [ProductListFragment.handleProductsResult]. */
fun ProductListFragment.Companion.handleProductsResult(
    fragment: ProductListFragment,
    result: CatalogueSearchResponseObject,
    updateList: Boolean
) = fragment.handleProductsResult(result, updateList)

/** A filter group's key: its name, which the screen keeps to find the open group in new results. */
internal fun RefinementFacet.key(): String = name

/** The product grid ([RecyclerModelBaseBinding.recyclerProducts]), as the handlers name it. */
val RecyclerModelBaseBinding.productsRecyclerView: RecyclerView
    get() = recyclerProducts

/** The layout manager to restore with the next results ([ProductListFragment.pendingLayoutManager]). */
var ProductListFragment.previousLayoutManager: RecyclerView.LayoutManager?
    get() = pendingLayoutManager
    set(value) {
        pendingLayoutManager = value
    }

/** The grid layout the placeholder tiles are shown in while the first results load ([ProductListFragment.gridLayoutManager]). */
val ProductListFragment.skeletonLayoutManager: GridLayoutManager?
    get() = gridLayoutManager

/** The screen's bottom sheet ([ProductListFragment.bottomSheetPresenter]), which back closes first. */
val ProductListFragment.backPressHandler: BottomSheetPresenter
    get() = bottomSheetPresenter

/** Closes the open sheet, as a back press would. */
fun BottomSheetPresenter.handle() = dismiss()

/** The main screen's snackbar messages ([snackbarEvent]), as the error handler names them. */
val MainViewModel.snackbarMessage: MutableLiveData<Any?>
    get() = snackbarEvent

/** The shared sign-in manager ([AuthManagerHolder.getInstance]). */
internal val AuthManagerHolder.Companion.instance: AuthManager
    get() = AuthManagerHolder.getInstance()
