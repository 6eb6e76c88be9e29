package com.raltevo.android.vhbuildertools.bag

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.address5.UpdateCartRequest
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.RemoveFromCartEvent
import com.raltevo.android.vhbuildertools.appconfig.AppFeatureHolder
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.promotion.PromoDetailsResult
import com.raltevo.android.vhbuildertools.promotion.PromoResult
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.scope.ScopeHolder
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.sy.DeliveryMethod
import com.raltevo.android.vhbuildertools.sy.PromoType
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * State of the bag page ([BagFragment]): what the list, the total and the footer show, the
 * loading and checkout events, and the bag calls the page starts, made through [cartRepository].
 *
 * [loading], [checkoutError] and [checkoutComplete] carry one-shot events ([ResultWrapper]); the
 * others hold the current value.
 */
class BagViewModel(
    val wishListManager: WishListManager,
    val cartRepository: CheckoutCartService,
    val analyticsService: AnalyticsService,
    val dispatchers: ScopeHolder
) : n1() {

    /** The bag's lines as they were before the running refresh or checkout, to compare against. */
    var bagSnapshot: List<BagObject>? = null

    /** The new bag UI (promo, info and warning rows) is shown. */
    var newBagUi: Boolean = false

    /** The feature flag forced the new UI: pull-to-refresh and the in-app checkout are on. */
    var isUsingNewUi: Boolean = false

    /** A checkout refetches the bag to revalidate its promo code. */
    var isCheckingOut: Boolean = false

    /** Whether the bag is loading; the page shows placeholders while it is. */
    val loading = MutableLiveData<ResultWrapper<Boolean>>()

    /** Whether the page's progress overlay is up. */
    val progress = MutableLiveData<Boolean>()

    /** Set once the bag's lines were loaded and shown. */
    val progressFlag = MutableLiveData<Boolean>()

    val warningMessage = MutableLiveData<String?>()

    val infoMessage = MutableLiveData<String?>()

    /** The bag total as the page shows it, or the not-available text. */
    val totalPrice = MutableLiveData<String?>()

    /** The bag's total after the last bag answer; null when unknown. */
    val priceSummary = MutableLiveData<BigDecimal?>()

    val searchQuery = MutableLiveData<String?>()

    /** The bag is being reloaded after a sign-in. */
    val loginRefreshing = MutableLiveData<Boolean>()

    /** The reload after a sign-in finished. */
    val loginRefreshed = MutableLiveData<Boolean>()

    /** Whether a checkout is running (true) or ended (false). */
    val checkoutState = MutableLiveData<Boolean>()

    /** The page checkout continues on. */
    val checkoutUrl = MutableLiveData<String?>()

    /** A checkout failed, with the message to show. */
    val checkoutError = MutableLiveData<ResultWrapper<String>>()

    /** A checkout's bag was revalidated and checkout can go on. */
    val checkoutComplete = MutableLiveData<ResultWrapper<Boolean>>()

    /** The promo request waiting for the bag service's answer; null when none is. */
    val pendingPromo = MutableLiveData<DeliveryRequest?>()

    /** [pendingPromo]'s request, as the promo row's buttons set it when they send one (from the main thread). */
    var lastPromoRequest: DeliveryRequest?
        get() = pendingPromo.value
        set(value) {
            pendingPromo.value = value
        }

    /** [pendingPromo]'s request, as the bag service's answers clear it (from any thread). */
    var pendingRequest: DeliveryRequest?
        get() = pendingPromo.value
        set(value) = pendingPromo.postValue(value)

    /** [pendingRequest], under the name the promo-code check uses. */
    var currentPromoRequest: DeliveryRequest?
        get() = pendingRequest
        set(value) {
            pendingRequest = value
        }

    /** A promo request was refused, with the request, the message to show and the code. */
    val promoCodeError = MutableLiveData<ResultWrapper<PromoCodeErrorEvent>>()

    /** The answer to removing a promo code: false when there was no code to remove. */
    val promoRemoveResult = MutableLiveData<ResultWrapper<Boolean>>()

    /** A promo request the bag service carried out (a removed code, or an added one); BagPromoResultHandler observes it. */
    val deliveryRequestResult = MutableLiveData<ResultWrapper<DeliveryRequest>>()

    /** The outcome of a promo request, for the promo row ([PromoCodeResultHandler] observes it). */
    val promoResult = MutableLiveData<ResultWrapper<PromoResult>>()

    /** A promo's details were looked up, to show its description and saving. */
    val promoDescriptionLiveData = MutableLiveData<ResultWrapper<PromoDetailsResult>>()

    /** [promoCodeError], under the name the promo details' callback uses. */
    val promoErrorLiveData: MutableLiveData<ResultWrapper<PromoCodeErrorEvent>>
        get() = promoCodeError

    /** [deliveryRequestResult], under the name the promo details' callback uses. */
    val promoRequestLiveData: MutableLiveData<ResultWrapper<DeliveryRequest>>
        get() = deliveryRequestResult

    /** Where the promo look-up reads the bag's applied code from: the bag service. */
    val promoLookup: CheckoutCartService
        get() = cartRepository

    /** The last failure while removing unbuyable lines: its message and code. */
    var removalError: Pair<String, Int?>? = null

    /** The customer's details the bag last loaded; null when unknown or the load failed. */
    var customerDetails: CustomerDetailsResponse? = null

    /** A fetch of the bag for the out-of-stock check is running. */
    var isFetchingBag: Boolean = false

    /** Whether that fetch is loading. */
    val bagLoading = MutableLiveData<ResultWrapper<Boolean>>()

    /** That fetch failed, with the step, message and code. */
    val bagError = MutableLiveData<ResultWrapper<ApiFailObject>>()

    /** The customer is signed in. */
    val isLoggedIn: Boolean
        get() = AuthManager.getInstance().isSignedIn()

    /**
     * Reloads the bag and calls [onDone] once it arrived, whether or not the call succeeded; the
     * page's own observers show the new bag.
     */
    fun refresh(onDone: () -> Unit) {
        loading.value = ResultWrapper(true)
        cartRepository.fetchBag(reloaded(onDone), false, true)
    }

    /**
     * After a sign-in: moves the bag kept on the device into the customer's bag on the service
     * ([CheckoutCartService.syncCart], which reloads it) and calls [onDone] once that answered,
     * whether or not it worked. As the main screen's sync after a sign-in (WishlistCleanupLambda),
     * the move is made only with the native flows on; else the bag is only reloaded.
     */
    fun syncBag(onDone: () -> Unit) {
        loading.value = ResultWrapper(true)
        if (FeatureFlags.isEnabled()) cartRepository.syncCart(reloaded(onDone), false)
        else cartRepository.refreshCart(reloaded(onDone))
    }

    /** The answer of a bag reload: loading ends, the totals follow the new bag, and [onDone] runs either way. */
    private fun reloaded(onDone: () -> Unit) = object : ResponseCallback {
        override fun onSuccess(response: Any) {
            loading.postValue(ResultWrapper(false))
            priceSummary.postValue(BagCheckoutController.calculateTotal(cartRepository))
            onDone()
        }

        override fun onError(code: Int, message: String) {
            loading.postValue(ResultWrapper(false))
            onDone()
        }
    }

    /**
     * Adds the promo [code] to the bag. [request] is what the page built for it; the code's
     * request is kept as [lastPromoRequest]; the bag's answer updates [priceSummary] and the code's
     * details are then looked up ([getPromoDescription], their terms shown when [showDescription]),
     * and a refusal goes to [checkoutError]. A blank code sends nothing. [showDialog] is the page's
     * dialog choice, which the promo call does not take.
     * GUESSED: the last flag is whether to show the details (the promo row's terms button, which has no
     * description to show, passes true; the page's own apply passes false).
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyPromo(code: String, request: ShippingInfo, showDialog: Boolean, showDescription: Boolean) {
        if (code.isBlank()) return
        progress.value = true
        val deliveryRequest = DeliveryRequest(
            code,
            DeliveryMethod.ADD.value,
            cartRepository.cartId(),
            PromoType.REACTIVE.value
        )
        lastPromoRequest = deliveryRequest
        cartRepository.applyPromoCode(deliveryRequest, object : ResponseCallback {
            override fun onSuccess(response: Any) {
                progress.postValue(false)
                priceSummary.postValue(BagCheckoutController.calculateTotal(cartRepository))
                getPromoDescription(code, deliveryRequest, showDescription, true)
            }

            override fun onError(code: Int, message: String) {
                progress.postValue(false)
                // The total as it stands, so that the promo row leaves its loading state.
                priceSummary.postValue(BagCheckoutController.calculateTotal(cartRepository))
                checkoutError.postValue(ResultWrapper(message))
            }
        })
    }

    /**
     * Settles [request] once the bag service answered it with [message]: the pending request is
     * cleared, and the message goes out as a refusal when [isError]; else the code is in the bag and
     * its details are looked up ([getPromoDescription]; [showDescription]: their terms are shown).
     */
    fun applyPromoCodeResult(message: String, request: DeliveryRequest, isError: Boolean, showDescription: Boolean) {
        pendingRequest = null
        if (isError) {
            promoCodeError.postValue(ResultWrapper(PromoCodeErrorEvent(request, message, PROMO_MESSAGE_CODE)))
        } else {
            getPromoDescription(request.promoCode, request, showDescription, true)
        }
    }

    /**
     * Looks the promo [code]'s details up on the promotion service ([PromoDetailsCoroutine]); they
     * become the bag's promo details and go to [promoDescriptionLiveData]. [addedToCart]: [request]
     * is in the bag already, so a failed look-up settles it as carried out ([deliveryRequestResult])
     * instead of refusing it. Named after the look-up's error logs ("getPromoDescription - ...").
     */
    fun getPromoDescription(code: String, request: DeliveryRequest, showDescription: Boolean, addedToCart: Boolean) {
        viewModelScope.launch(ScopeHolder.defaultDispatcher) {
            PromoDetailsCoroutine(code, this@BagViewModel, showDescription, request, addedToCart)()
        }
    }

    /**
     * Removes, one after the other from [index] on, the bag lines in [unitPriceZeroList] (the
     * lines with no price, [list] names them for the error log), then hands the list to
     * [callback] in the view model's scope ([UnitPriceZeroCallbackCoroutine]). A failed removal is
     * kept as [removalError] and the next line is still tried.
     */
    fun checkUnitPriceZeroItems(
        list: ArrayList<BagProductRemoveObject>,
        unitPriceZeroList: ArrayList<ApiCartEntry>,
        index: Int,
        callback: (ArrayList<ApiCartEntry>) -> Unit
    ) {
        if (index >= unitPriceZeroList.size || index >= list.size) {
            viewModelScope.launch { UnitPriceZeroCallbackCoroutine(callback, unitPriceZeroList).run() }
            return
        }
        val entry = unitPriceZeroList[index]
        val next = OutOfStockRemovalCallback(
            BagItemPriceCheckCallback(this, list, unitPriceZeroList, index, callback),
            list[index]
        )
        cartRepository.updateLine(
            UpdateCartRequest(entry.productNo ?: list[index].sku7, entry.productOptionNo ?: "", 0),
            next
        )
    }

    /** Removes [item], a line that can no longer be bought, from the bag; [callback] gets the answer. */
    fun removeUnavailableItem(item: BagItem2, callback: ResponseCallback) {
        cartRepository.updateLine(UpdateCartRequest(item.productCode, item.sku, 0), callback)
    }

    /** The page's loading state ([loading]), as the swipe actions name it. */
    val loadingState: MutableLiveData<ResultWrapper<Boolean>>
        get() = loading

    /** Set (to false) once a wish-list move the page asked to confirm has been answered. */
    val resetFlagLiveData = MutableLiveData<ResultWrapper<Boolean>>()

    /** Set (to false) once a swiped-away row's removal has been answered. */
    val itemRemovalResult = MutableLiveData<ResultWrapper<Boolean>>()

    /** The bag has no lines. */
    val bagEmpty = MutableLiveData<Boolean>()

    /**
     * A line's quantity or size change is running (true) or answered (false): the change callbacks
     * ([QuantityChangeCallback], [SizeChangeCallback]) post false when the bag answers.
     */
    val progressState = MutableLiveData<ResultWrapper<Boolean>>()

    /** The bag's refusal of a line's quantity or size change ([QuantityChangeCallback], [SizeChangeCallback]). */
    val errorState = MutableLiveData<ResultWrapper<com.raltevo.android.vhbuildertools.cart.BagError?>>()

    /** The line whose quantity change hit the bag's limit (kept for the offer to save it to the wish list instead). */
    var pendingItem: BagItem? = null

    /** [pendingItem], as the snackbar's action that saves it to the wish list names it. */
    var pendingWishListItem: BagItem?
        get() = pendingItem
        set(value) {
            pendingItem = value
        }

    /** Marks the bag as empty or not ([bagEmpty]). */
    fun setBagEmpty(empty: Boolean) {
        bagEmpty.value = empty
    }

    /** Checkout may start even when some lines cannot be bought (they are removed first). */
    var checkoutEnabled: Boolean = false

    /**
     * Whether the bag's lines have been shown since the page last asked for placeholders; the
     * loading observer shows placeholders only while this is unset or false.
     */
    val isRefreshing = MutableLiveData<Boolean>(false)

    /** The bag has lines (false once a load came back empty). */
    val hasItems = MutableLiveData<Boolean>()

    /** The bag's loading state as the list shows it (false once the lines are in). */
    val bagState = MutableLiveData<ResultWrapper<Boolean>>()

    /** A promo request's loading state as the promo row shows it. */
    val promoLoading = MutableLiveData<Boolean>(false)

    /** The list shows its placeholder rows. */
    val showPlaceholders = MutableLiveData<Boolean>()

    /**
     * The info message the list's info row shows ([infoMessage]); while it holds text (a changed
     * or out-of-stock bag) checkout does not start by itself after signing in.
     */
    val promoCodeEntered: MutableLiveData<String?>
        get() = infoMessage

    /** The warning message the list's warning row shows ([warningMessage]). */
    val promoCodeText: MutableLiveData<String?>
        get() = warningMessage

    /** The applied promo's description as last looked up (a snapshot of the bag's promo details). */
    val promoDescription: MutableLiveData<String?>
        get() = MutableLiveData(cartRepository.shippingInfo?.label)

    /** The bag's lines as they were before the page's last reload or checkout ([bagSnapshot]). */
    val previousItems: List<ApiCartEntry?>?
        get() = bagSnapshot?.map { it.apiCartObj }

    /**
     * The legacy list's "save for later" on [item]: the line is taken out of the bag and [onAnswer]
     * gets whether that worked, so that the line then goes to the wish list, as after a swipe.
     */
    fun confirmMoveToWishlist(item: BagItem2, onAnswer: (Boolean) -> Unit) = removeItem(item, onAnswer)

    /** The bag's loads log their errors, as [refresh] does. */
    val loggingEnabled: Boolean = true

    /** The bag must be reloaded when the page shows next (set after signing in). */
    var refreshNeeded: Boolean = false

    /** A checkout the page started has ended. */
    var checkoutCompleted: Boolean = false

    /** The sign-in the page asked for ended signed in. */
    var userLoggedIn: Boolean = false

    /** A promo request of the bag page waits for its confirmation; cleared once it was confirmed. */
    var promoApplyInProgress: Boolean = false

    /**
     * Takes the line [item] out of the bag (quantity 0) and shows the bag that comes back;
     * [onDone] gets whether it worked, a refusal also goes to [checkoutError]. A removed line is
     * logged to analytics as the first commit's [RemoveFromCartEvent].
     */
    fun removeItem(item: BagItem2, onDone: ((Boolean) -> Unit)?) {
        val line = cartRepository.bagItemsData.value?.firstOrNull { it.sku9 == item.sku }
        updateLine(UpdateCartRequest(item.productCode, item.sku, 0), { removed ->
            // GUESSED value: the line's unit price times its quantity (add_to_cart sends the one unit's price).
            if (removed && line != null) analyticsService.logEvent(RemoveFromCartEvent((item.price * item.quantity).toDouble(), AppFeatureHolder.getCurrencyCode(), line.toDetail()))
            onDone?.invoke(removed)
        })
    }

    /**
     * Sets the quantity of the line [item] to [quantity]; see [removeItem]. The bag's answer also
     * goes to [QuantityChangeCallback], which shows a refusal (past the bag's limit, with the offer
     * to save the line to the wish list instead) through [errorState].
     */
    fun updateQuantity(quantity: Int, item: BagItem2) =
        updateLine(UpdateCartRequest(item.productCode, item.sku, quantity), null, QuantityChangeCallback(this, item, quantity))

    /** [answer], when given, also gets the bag's answer and shows a refusal itself (not through [checkoutError]). */
    private fun updateLine(request: UpdateCartRequest, onDone: ((Boolean) -> Unit)?, answer: ResponseCallback? = null) {
        loading.value = ResultWrapper(true)
        cartRepository.updateLine(request, object : ResponseCallback {
            override fun onSuccess(response: Any) {
                loading.postValue(ResultWrapper(false))
                priceSummary.postValue(BagCheckoutController.calculateTotal(cartRepository))
                onDone?.invoke(true)
                answer?.onSuccess(response)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(ResultWrapper(false))
                if (answer != null) answer.onError(code, message) else checkoutError.postValue(ResultWrapper(message))
                onDone?.invoke(false)
            }
        })
    }

    /**
     * Changes the line [item] to the option of the same size in [colour] (by its shown name); see
     * [changeOption]. [activity] is the screen the change was made from; the request does not
     * depend on it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun changeColour(item: BagItem2, colour: String, activity: Activity) {
        val variants = variantsOf(item)
        val variant = variants.firstOrNull { it.colour == colour && it.size == item.size }
            ?: variants.firstOrNull { it.colour == colour }
        changeOption(item, variant)
    }

    /**
     * Changes the line [item] to the option of the same colour in [size] (by its shown name); see
     * [changeOption]. [activity] is as for [changeColour]. The bag's answer also goes to
     * [SizeChangeCallback], which shows a refusal through [errorState].
     */
    @Suppress("UNUSED_PARAMETER")
    fun changeSize(item: BagItem2, size: String, activity: Activity) {
        val variants = variantsOf(item)
        val variant = variants.firstOrNull { it.size == size && it.colour == item.colour }
            ?: variants.firstOrNull { it.size == size }
        changeOption(item, variant, SizeChangeCallback(this, item, size))
    }

    /** The options of the product of the bag line [item], from the bag's lines; none when unknown. */
    private fun variantsOf(item: BagItem2): List<ProductVariant> =
        cartRepository.bagItemsData.value
            ?.firstOrNull { it.sku9 == item.sku }
            ?.productDetailsObject?.variants
            .orEmpty()

    /**
     * Puts [variant] in place of the option of the line [item] (same quantity) and reloads the
     * bag; a refusal goes to [answer] when given, else to [checkoutError] (see [updateLine]).
     * Nothing is sent when no such option exists or it is the line's own.
     */
    private fun changeOption(item: BagItem2, variant: ProductVariant?, answer: ResponseCallback? = null) {
        val newSku = variant?.sku9
        if (newSku.isNullOrEmpty() || newSku == item.sku) return
        updateLine(UpdateCartRequest(item.productCode, item.sku, item.quantity, newSku), null, answer)
    }

    companion object {
        /** The code a promo refusal carries when the bag service answered with a message, not an error. */
        const val PROMO_MESSAGE_CODE = 200
    }
}
