package com.raltevo.android.vhbuildertools.bag

import androidx.lifecycle.LiveData
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.UpdateCartRequest
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.bag3.BagLinesCallback
import com.raltevo.android.vhbuildertools.bag3.CartUpdateCallback
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bag3.FetchBagJob
import com.raltevo.android.vhbuildertools.bag3.UpdateLineJob
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.scope.ScopeHolder
import kotlinx.coroutines.CoroutineDispatcher
import java.math.BigDecimal

/*
 * The bag page's calls on the bag service: loading the bag, changing one of its lines, and the
 * bag's total, lines and size as the page reads them. Written as extensions here so the
 * checkout's and the product page's parts of CheckoutCartService stay as they are.
 */

/**
 * Loads the bag, which becomes the service's current bag; [callback] then gets its lines (a list
 * of ApiCartEntry). [showDialog] and [logErrors] are the service call's options. [updateLocal]
 * (false for the checkout's fetch "without updating local storage") has no counterpart: a fetch
 * writes nothing to the device's own bag either way, and the checkout's FetchBagCallback reads
 * the fetched bag from the service (it drops the lines it is handed).
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutCartService.fetchBag(
    callback: ResponseCallback,
    showDialog: Boolean,
    logErrors: Boolean,
    updateLocal: Boolean = true
) {
    val wrapped = CartUpdateCallback(this, BagLinesCallback(callback))
    launcher.launchServiceCall(FetchBagJob(launcher, cartId()?.takeIf { it.isNotEmpty() }), wrapped, showDialog, logErrors)
}

/**
 * Changes one line of the bag as [request] says; the bag that comes back becomes the current bag.
 * Without a bag id nothing is sent and [callback] gets NO_CACHE_OBJECT.
 */
fun CheckoutCartService.updateLine(request: UpdateCartRequest, callback: ResponseCallback) {
    val id = cartId()
    if (id.isNullOrEmpty()) {
        callback.onError(
            BagError.NO_CACHE_OBJECT.code,
            BagError.NO_CACHE_OBJECT.message
        )
        return
    }
    launcher.launchServiceCall(UpdateLineJob(launcher, id, request), CartUpdateCallback(this, callback), false, true)
}

/** The bag's total (sub-total less discount); null when no bag is loaded. */
fun CheckoutCartService.totalPrice(): BigDecimal? = BagCheckoutController.calculateTotal(this)

/** A copy of the bag's lines as they are now, to compare a later bag against; null when none. */
fun CheckoutCartService.snapshot(): List<BagObject>? = bagItemsData.value?.toList()

/** How many lines the bag has, as the bag last loaded said. */
val CheckoutCartService.itemCount: LiveData<Int?>
    get() = cachedItemCount

/** The device and user details an error log carries ([ErrorReporter.getDiagnosticInfo]). */
internal val ErrorReporter.diagnosticInfo: String
    get() = getDiagnosticInfo()

/** The default dispatcher ([ScopeHolder.defaultDispatcher]), under the name the bag's callbacks use. */
val ScopeHolder.default: CoroutineDispatcher
    get() = ScopeHolder.defaultDispatcher

/** The bag with its applied promo code ([CheckoutCartService.checkoutCartData]), as the promo look-up names it. */
val CheckoutCartService.cartPromo: f0<AddressLookupResponse?>
    get() = checkoutCartData

/** The promo details last looked up, as the bag's promo callbacks name them on the service. */
var CheckoutCartService.promoDescription: ShippingInfo?
    get() = shippingInfo
    set(value) {
        shippingInfo = value
    }
