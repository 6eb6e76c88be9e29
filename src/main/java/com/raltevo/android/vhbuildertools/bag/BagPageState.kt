package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bagoptions.BagOptions
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.videobanner.SnackbarHelper
import com.raltevo.android.vhbuildertools.viewbinding.BagFragmentBinding

/*
 * The bag page's members its callbacks use under other names: state kept in the page's view
 * model, the page's views, and the bag loads the page starts.
 */

/** The checkout button ([BagFragmentBinding.checkoutButton]). */
val BagFragmentBinding.btnCheckout: AppCompatButton
    get() = checkoutButton

/**
 * The bag list's pull-to-refresh ([BagFragmentBinding.swipeRefresh]). A layout without one gets a
 * detached stand-in, so switching it on or off does nothing there.
 */
val BagFragmentBinding.swipeRefreshLayout: SwipeRefreshLayout
    get() = swipeRefresh ?: SwipeRefreshLayout(bagItemsList.context)

/** The bag list ([BagFragmentBinding.bagItemsList]). */
val BagFragmentBinding.recyclerView: RecyclerView
    get() = bagItemsList

/** The rows the new bag list shows ([BagAdapter.itemList]). */
val BagAdapter.currentList: List<BagPageObject>
    get() = itemList.currentList

/** The holder's position in its adapter (RecyclerView.ViewHolder.getBindingAdapterPosition). */
internal fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition

/** The holder's position in its adapter, under the other shrunk name the bag rows use. */
internal fun RecyclerView.ViewHolder.d(): Int = bindingAdapterPosition

/** Redraws the row at [position] (RecyclerView.Adapter.notifyItemChanged). */
internal fun RecyclerView.Adapter<*>.e(position: Int) = notifyItemChanged(position)

/** Shows [bodyText] (nothing when null) in a text sheet headed [title]. */
fun BottomSheetPresenter.showTextSheet(context: Context, bodyText: String?, title: String) =
    showTextSheet(context, bodyText.orEmpty(), title)

/** The page's view model, which also keeps what the page shares between its steps. */
val BagFragment.sharedViewModel: BagViewModel
    get() = viewModel

/** After signing in the bag is reloaded and a pending checkout goes on ([BagFragment.loginRefreshPending]). */
var BagFragment.refreshBagAndFilterWishListOnResume: Boolean
    get() = loginRefreshPending
    set(value) {
        loginRefreshPending = value
    }

/** A checkout the page started has ended ([BagViewModel.checkoutCompleted]). */
var BagFragment.checkoutCompleted: Boolean
    get() = viewModel.checkoutCompleted
    set(value) {
        viewModel.checkoutCompleted = value
    }

/** The sign-in the page asked for ended signed in ([BagViewModel.userLoggedIn]). */
var BagFragment.userLoggedIn: Boolean
    get() = viewModel.userLoggedIn
    set(value) {
        viewModel.userLoggedIn = value
    }

/** Checkout was asked for: it starts once the customer is signed in ([BagFragment.checkLoginBeforeCheckout]). */
fun BagFragment.handleCheckoutRequest(requestCode: Int) = checkLoginBeforeCheckout(requestCode)

/** Opens the delivery information page from [fragment] ([BagFragment.openInfoPage]). */
fun BagFragment.Companion.openDeliveryInfoPage(fragment: BagFragment) = fragment.openInfoPage()

/** Opens the delivery information page ([BagFragment.openInfoPage]), as the bag's rows ask for it. */
fun BagFragment.openDeliveryInfoPage() = openInfoPage()

/** The page's bottom sheets ([BagFragment.bottomSheetPresenter]). */
val BagFragment.bottomSheetController: BottomSheetPresenter
    get() = bottomSheetPresenter

/** What the free gift row's taps ask of the page ([ProductViewHolder.bagOptions]). */
val ProductViewHolder.options: BagOptions
    get() = bagOptions

/** The page is attached to its screen ([androidx.fragment.app.Fragment.isAdded]). */
fun BagFragment.isAttachedSafely(): Boolean = isAdded

/** A tap on a line opens its product page ([BagFragment.openProductDetails]). */
fun BagFragment.handleProductDetailsClick(item: BagItem2) = openProductDetails(item)

/**
 * Saves the line [item], which its caller has taken out of the bag, to the wish list
 * ([BagFragment.updateProductFeaturedList]). Nothing happens without a line.
 */
fun BagFragment.moveToWishlist(item: BagItem2?) {
    item ?: return
    updateProductFeaturedList(item)
}

/** The bag as last loaded ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.bagContents: f0<AddressLookupResponse?>
    get() = checkoutCartData

private var bagLastRefreshTime = 0L

/** When the bag was last loaded by the page (milliseconds; 0 forces the next load). */
var CheckoutCartService.lastRefreshTime: Long
    get() = bagLastRefreshTime
    set(value) {
        bagLastRefreshTime = value
    }

/**
 * Loads the bag for the page ([fetchBag]), which becomes the current bag: [callback] gets its lines.
 * [updateCachedData] is the fetch's updateLocal. [fullData] asks for everything a signed-out
 * customer's bag needs; the bag call returns the same either way. A guest whose bag id is not known
 * has no bag at the service ([CheckoutCartService.refreshCart]): nothing is sent, and the bag's lines
 * are none.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutCartService.loadCart(
    callback: ResponseCallback,
    logErrors: Boolean,
    updateCachedData: Boolean,
    fullData: Boolean
) {
    lastRefreshTime = System.currentTimeMillis()
    if (cartId().isNullOrEmpty() && !com.raltevo.android.vhbuildertools.login.LoginStateHolder.get().isLoggedIn) {
        // Set on the main thread while the guest still has no bag (one made meanwhile brings its own lines).
        android.os.Handler(android.os.Looper.getMainLooper()).post { if (cartId().isNullOrEmpty()) bagItemsData.value = emptyList() }
        callback.onSuccess(emptyList<Any>())
        return
    }
    fetchBag(callback, false, logErrors, updateLocal = updateCachedData)
}

/**
 * The end of a bag reload the page started: loading stops, the total follows the bag and the lines
 * count as loaded. A failure is shown unless the reload was [silent].
 */
class RefreshCallback(private val fragment: BagFragment, private val silent: Boolean) : ResponseCallback {
    override fun onSuccess(response: Any) {
        fragment.viewModel.isRefreshing.postValue(false)
        fragment.viewModel.loading.postValue(ResultWrapper(false))
        fragment.viewModel.priceSummary.postValue(fragment.cartRepository.totalPrice())
        fragment.viewModel.progressFlag.postValue(true)
    }

    override fun onError(code: Int, message: String) {
        fragment.viewModel.isRefreshing.postValue(false)
        fragment.viewModel.loading.postValue(ResultWrapper(false))
        fragment.viewModel.progressFlag.postValue(true)
        if (!silent && fragment.isAdded) {
            fragment.view?.post { fragment.updateError(code, message) }
        }
    }
}

/**
 * Opens the wish list's tab from the bag page, as the snackbar's action after saving a line: the first commit's
 * [ShowProgressLambda] under the name ItemSavedLambda gives it.
 */
typealias ViewSavedItemAction = ShowProgressLambda

/** A snackbar on [view] with an [action] button running [listener] ([SnackbarHelper]). */
fun SnackbarHelper(view: View?, text: String, duration: Int, action: String?, listener: () -> Unit): SnackbarHelper =
    SnackbarHelper(view, text, duration, actionText = action, action = listener)
