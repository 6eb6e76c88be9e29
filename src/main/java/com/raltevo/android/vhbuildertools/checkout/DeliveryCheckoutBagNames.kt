package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.account2.AccountAddress
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.address5.UpdateCartRequest
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.bag.fetchBag as fetchBagLines
import com.raltevo.android.vhbuildertools.bag3.AddToBagResultCallback
import com.raltevo.android.vhbuildertools.bag3.UpdateLineJob
import com.raltevo.android.vhbuildertools.bag3.CartServiceClient
import com.raltevo.android.vhbuildertools.bag3.CartUpdateCallback
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.hermes.PrintInStoreLookup
import com.raltevo.android.vhbuildertools.hermes.StoreService
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import kotlin.coroutines.Continuation

/*
 * DeliveryCheckoutViewModel's jobs and callbacks (InitFetchBagLauncher, BagPromotionFilter,
 * FetchParcelShopsJob, CollectionPointsCallback, DeliverySubscriptionInfoCallback) read the bag
 * service, the click-and-collect state and the view model under names the tree holds under others;
 * these join them.
 */

/** The bag as last loaded ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.cartResult: f0<AddressLookupResponse?>
    get() = checkoutCartData

/** The bag's lines as last loaded ([CheckoutCartService.bagItemsData]). */
val CheckoutCartService.productList: f0<List<BagObject>?>
    get() = bagItemsData

/**
 * Loads the bag; it becomes the current bag (the filter rereads [cartResult]) and [callback] gets its
 * lines: the bag page's [fetchBagLines] with [showLoading] as its dialog flag and errors logged.
 * [themeConfiguration], [notifyList] and [isReservation] have no counterpart in that call.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutCartService.fetchBag(
    callback: ResponseCallback,
    themeConfiguration: Boolean,
    notifyList: Boolean,
    isReservation: Boolean,
    showLoading: Boolean
) = fetchBagLines(callback, showDialog = showLoading, logErrors = true, updateLocal = true)

/**
 * Removes the bag line whose product and option number make [sku] ([ApiResultUtilsCompanion.formatSku]),
 * as the bag page removes a line (its quantity set to 0); a line the bag no longer holds gives
 * [callback] NO_CACHE_OBJECT. [quantity], [showDialog] and [logErrors] have no counterpart in the
 * line update.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutCartService.removeFromBag(
    sku: String,
    quantity: Int?,
    callback: ResponseCallback,
    showDialog: Boolean,
    logErrors: Boolean
) {
    val line = checkoutCartData.value?.entries?.firstOrNull { it != null && ApiResultUtilsCompanion.formatSku(it) == sku }
    if (line == null) {
        callback.onError(BagError.NO_CACHE_OBJECT.code, BagError.NO_CACHE_OBJECT.message)
        return
    }
    val id = cartId()
    if (id.isNullOrEmpty()) {
        callback.onError(BagError.NO_CACHE_OBJECT.code, BagError.NO_CACHE_OBJECT.message)
        return
    }
    // The bag is kept and [callback] gets the answer's body (its callers take a String), as an add hands it on.
    val request = UpdateCartRequest(line.productNo ?: "", line.productOptionNo ?: "", 0)
    launcher.launchServiceCall(UpdateLineJob(launcher, id, request), AddToBagResultCallback(this, callback), false, true)
}

/** The line's sku (product and option number), as BagPromotionFilter builds it: [BagProductRemoveObject.sku7]. */
val BagProductRemoveObject.productId: String
    get() = sku7

/** The second field of the remove object, by position ([BagProductRemoveObject.bosOfferCode]). */
val BagProductRemoveObject.quantity: Int?
    get() = bosOfferCode

/**
 * The bag service's own list the view model keeps as shippingOptionsList (nothing reads it): the bag's
 * item keys ([CheckoutCartService.cartItemKeys]). GUESSED: the only list the service hands out.
 */
fun CheckoutCartService.itemsToRemove(): ArrayList<String>? = cartItemKeys

/** The unlimited delivery line ([DeliveryCheckoutViewModel.getSelectedItem] finds it): [ApiCartEntry.isUnlimitedDelivery]. */
val ApiCartEntry.isSelected: Boolean
    get() = isUnlimitedDelivery()

/**
 * The address id the delivery details were loaded for. The delivery-details response of this build
 * carries only standardDeliveryDate (its generated JSON adapter reads no other field), so there is
 * none: the speed request goes without it and the "same details already saved" shortcut holds only
 * when the bag has no address id either.
 */
@Suppress("UnusedReceiverParameter")
val CheckoutDeliveryResponse.deliveryAddressId: String?
    get() = null

/**
 * The account address's phone number: the account address has none (its JSON carries no phone),
 * and ShippingAddress keeps no phone field.
 */
@Suppress("UnusedReceiverParameter")
val AccountAddress.phoneNumber: String?
    get() = null

/**
 * Where the view model reads the chosen card (card.AccountCardInfo) once: the checkout's payment
 * session ([SessionCache]). GUESSED: no card store is in the tree; the session keeps the chosen payment.
 */
@Suppress("UnusedReceiverParameter")
val AccountRepository.cardStore: SessionCache?
    get() = SessionCache.getInstance()

/** The payment chosen in the checkout session ([SessionCache.session]). */
fun SessionCache.selectedCard(): PlaceOrderPayment? = session

/** The "results for" label of a search: the searched postcode ([ClickAndCollectViewModel.resultPostCode]), as the page names it. */
val ClickAndCollectViewModel.resultFor: MutableLiveData<String>
    get() = resultPostCode

/**
 * The search-result event: each result posted is handed to [ClickAndCollectViewModel.searchResults]
 * (the page's list reads it from there) and kept as [ClickAndCollectViewModel.searchResult] for saving.
 */
class SearchResultEvent(private val state: ClickAndCollectViewModel) {
    fun l(result: ResultWrapper<com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult>) {
        val content = result.peekContent()
        state.searchResult = content
        state.searchResults.postValue(content)
    }
}

/** See [SearchResultEvent]. */
val ClickAndCollectViewModel.searchResultEvent: SearchResultEvent
    get() = SearchResultEvent(this)

/** The delivery subscription offer with its feedback flag: [DeliveryCheckoutViewModel.deliverySubscriptionInfo]. */
val DeliveryCheckoutViewModel.collectionPointSelection: f0<Pair<DeliverySubscriptionResponse, Boolean>?>
    get() = deliverySubscriptionInfo

/** A snackbar message under the callbacks' parameter names ([SnackbarMessage] textResource, code). */
fun SnackbarMessage(textRes: TextOrResId, errorCode: Int = -1): SnackbarMessage =
    SnackbarMessage(textResource = textRes, code = errorCode)

/** The parcel-shop service, a new one per search ([createService]), under the name the my-location search uses. */
fun StoreService.Companion.getInstance(): StoreService = createService()

/**
 * The parcel shops around lat/[lon] ([PrintInStoreLookup]); [precision] is the most shops asked for,
 * the same 10 the postcode search asks for.
 */
fun PrintInStoreLookup(service: StoreService, lat: Double, lon: Double, precision: Int): PrintInStoreLookup =
    PrintInStoreLookup(service, lat, lon, precision)

/** Sends [request] and gives [callback] the shops found as a List ([fetchParcelShops]). */
fun StoreService.enqueue(request: () -> Call<*>, callback: ResponseCallback) =
    fetchParcelShops(request, callback)

/**
 * Sends the chosen collection point ([container]: shop id, collect date, address lines, express) to the
 * bag (PUT cart/{id}/click-to-collect); the bag that comes back becomes the current bag, the shop its collection point, and the result
 * goes on as a delivery-speed save does ([DeliveryCheckoutSpeedCallback]: step [type] 1 confirms,
 * otherwise the page refreshes). GUESSED: the lost job's body is not in the tree; no service method
 * called this endpoint.
 */
fun SendCollectDetailsJob(
    viewModel: DeliveryCheckoutViewModel,
    container: AddressContainer,
    type: Int,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    val basket = viewModel.basket
    val callback = object : CartUpdateCallback(basket, DeliveryCheckoutSpeedCallback(viewModel, container, type)) { override fun onCart(cart: AddressLookupResponse) { basket._checkoutCart = container } }
    val cartId = basket.cartId()
    if (cartId.isNullOrEmpty()) {
        callback.onError(BagError.NO_CACHE_OBJECT.code, BagError.NO_CACHE_OBJECT.message)
    } else {
        val client = basket.launcher
        client.launchServiceCall(
            {
                CartServiceClient.untyped(
                    client.api.setClickToCollect(cartId, container, true, CartServiceClient.JSON, CartServiceClient.JSON)
                )
            },
            callback,
            false,
            true
        )
    }
}
