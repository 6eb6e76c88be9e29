package com.raltevo.android.vhbuildertools.bag3

import android.os.Looper
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.address5.AddressInfo
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.overlay.AppOverlayViewModel
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import java.math.BigDecimal

/**
 * Base of the services that work on the customer's bag: the bag as the BFF last returned it
 * ([checkoutCartData]), its lines with their product details ([bagItemsData]), the bag id every
 * cart request is made against (kept in the "CartRepository" preferences), and the client that
 * runs the cart calls ([launcher], made on first use).
 */
open class BagCheckoutController {

    /** The bag; null until one is loaded or after [resetState]. */
    val checkoutCartData = f0<AddressLookupResponse?>()

    /** The bag's lines joined with their product details, in bag order. */
    val bagItemsData = f0<List<BagObject>?>()

    /** How many lines the last bag had, for placeholders while the bag reloads. */
    val cachedItemCount = f0<Int?>()

    val launcher: CartServiceClient by lazy { CartServiceClient.create() }

    /** The bag ([checkoutCartData]) under the name the checkout's session update reads it by. */
    val cartObject: f0<AddressLookupResponse?>
        get() = checkoutCartData

    /** The client of the cart calls ([launcher]), as the checkout's session update names it. */
    val serviceClient: CartServiceClient
        get() = launcher

    /**
     * The signed-in customer's details the checkout loaded ([CheckoutCartService.deliveryOptions]);
     * null for any other bag service. A member, so callers outside this package (the address book)
     * reach it without an import.
     */
    val customerDetails: CustomerDetailsResponse?
        get() = (this as? CheckoutCartService)?.deliveryOptions

    /**
     * What the loaded bag knows of the customer ([CustomerData]): the address book selects the entry
     * the bag delivers to by it.
     */
    val customerData: CustomerData
        get() = CustomerData(checkoutCartData.value)

    /** The customer's side of [cart]: [getCustomerDetails] is null when no bag is loaded. */
    class CustomerData(private val cart: AddressLookupResponse?) {
        fun getCustomerDetails(): CustomerDetails? = cart?.let { CustomerDetails(it.shipping) }
    }

    /** The bag's delivery [address] (its addressId names the address-book entry); null when unset. */
    class CustomerDetails(val address: AddressInfo?)

    /** The current bag's id: the loaded bag's, else the one kept from an earlier run. */
    fun cartId(): String? =
        checkoutCartData.value?.cartId
            ?: PrefsHelper.getString(AppContextHolder.getAppContext(), PREFS, KEY_CART_ID, null)

    /** The id cart requests are made against; null or empty when there is no bag yet. */
    fun currentSessionId(): String? = cartId()

    /** The bag's session ([currentSessionId]) a session request is sent with; null or empty without a bag. */
    fun sessionToken(): String? = currentSessionId()

    /** [saveCart] under the name the checkout's session update uses. */
    fun saveCartObject(cart: AddressLookupResponse) = saveCart(cart)

    /**
     * Makes [cart] the current bag and keeps its id for later runs; its lines are then joined with
     * their product details into [bagItemsData] ([BagLinesJoin]).
     */
    fun saveCart(cart: AddressLookupResponse) {
        setOnMain(checkoutCartData, cart)
        setOnMain(cachedItemCount, cart.items?.size ?: 0)
        setOnMain(AppOverlayViewModel.getInstance().overlayState, cart.items?.size ?: 0)
        BagLinesJoin.start(this, cart)
        cart.cartId?.let {
            PrefsHelper.getPreferences(AppContextHolder.getAppContext(), PREFS)
                .edit().putString(KEY_CART_ID, it).apply()
        }
    }

    /** Forgets the loaded bag and its lines; the kept bag id stays. */
    fun resetState() {
        BagLinesJoin.cancel()
        setOnMain(checkoutCartData, null)
        setOnMain(bagItemsData, null)
        setOnMain(cachedItemCount, 0)
        setOnMain(AppOverlayViewModel.getInstance().overlayState, 0)
    }

    /**
     * Forgets the bag and its id, so the next request starts a new bag (after the bag was paid
     * for, or the server no longer accepts it).
     */
    fun clearSession() {
        resetState()
        PrefsHelper.getPreferences(AppContextHolder.getAppContext(), PREFS)
            .edit().remove(KEY_CART_ID).apply()
    }

    /**
     * The bag's total: subtotal less discount, plus [deliveryCost] (else the bag's own delivery
     * cost) and the bulky-item delivery cost when [includeDelivery]; null without a bag or a subtotal.
     */
    fun calculateTotal(deliveryCost: BigDecimal?, includeDelivery: Boolean): BigDecimal? {
        val cart = checkoutCartData.value ?: return null
        var total = cart.subTotal ?: return null
        cart.discount?.let { total = total.subtract(it) }
        if (includeDelivery) {
            (deliveryCost ?: cart.deliveryCost)?.let { total = total.add(it) }
            cart.bulkyDeliveryCost?.let { total = total.add(it) }
        }
        return total
    }

    companion object {
        private const val PREFS = "CartRepository"
        private const val KEY_CART_ID = "cartId"

        /** The bag's total before delivery. */
        @JvmStatic
        fun calculateTotal(controller: BagCheckoutController): BigDecimal? =
            controller.calculateTotal(null, false)

        /** The bag's total before delivery. */
        @JvmStatic
        fun getBasketTotal(controller: BagCheckoutController): BigDecimal? =
            controller.calculateTotal(null, false)

        /**
         * Whether a gift order's bag still holds what it is sent as a gift with: true without a gift
         * code ([com.raltevo.android.vhbuildertools.address5.GiftDetails.getGiftCode], no gift
         * options to check), else true only while the bag has gift lines ([giftItems]).
         * GUESSED: the rule; only its name, its two arguments and its Boolean answer are given.
         */
        @JvmStatic
        fun isCartValid(giftCode: String?, giftItems: List<ApiCartEntry>?): Boolean =
            giftCode.isNullOrEmpty() || !giftItems.isNullOrEmpty()

        private fun <T> setOnMain(data: androidx.lifecycle.MutableLiveData<T>, value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
        }
    }
}
