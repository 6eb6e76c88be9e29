/*
 * Reads and changes the shopping bag kept by BagCheckoutController: promo codes, delivery speed,
 * the delivery address, adding lines, reloading and syncing, plus the address text and summary
 * rows the checkout screens show. Each change reads the current cart from checkoutCartData. In
 * mock mode it edits that object in place, saves it, and posts success on the main thread.
 * Otherwise it needs a non-empty session id and hands a job to launcher.launchServiceCall, whose
 * result goes through a callback wrapper. clearCart drops the cached fields, repository contents
 * and stored preferences together.
 */
package com.raltevo.android.vhbuildertools.bag3

import android.app.Activity
import android.content.Context
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ChargeHelper
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.brand.FeatureFlags as BrandFlags
import com.raltevo.android.vhbuildertools.ix.FeatureFlags
import com.raltevo.android.vhbuildertools.address5.AddToCartRequest
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.AddressInfo
import com.raltevo.android.vhbuildertools.address5.CheckoutCartObject
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.address5.DeliverySpeedRequest
import com.raltevo.android.vhbuildertools.address5.ProductType
import com.raltevo.android.vhbuildertools.address5.ShippingAddressRequest
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.sy.DeliveryMethod
import com.raltevo.android.vhbuildertools.sy.PromoType
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.y10.CheckoutRow
import com.raltevo.android.vhbuildertools.y10.CheckoutSummary
import com.raltevo.android.vhbuildertools.zu.Logger3
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import java.math.BigDecimal
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication

/**
 * Both repositories default to their shared instances, so clearCart empties those shared address
 * and payment lists unless others are passed in.
 */
class CheckoutCartService(
    val addressRepository: AddressBook = AddressBook.getInstance(),
    val paymentRepository: SessionCache = SessionCache.getInstance()
) : BagCheckoutController() {
    /**
     * Holds no value until something outside this class sets it; clearCart sets it back to null.
     */
    var deliveryOptions: CustomerDetailsResponse? = null
    /**
     * Supplies the discount row's label in buildSummaryRows; when it is null that label is empty.
     */
    var shippingInfo: ShippingInfo? = null
    /**
     * Set to null by clearCart and by the mock branch of updateDeliverySpeed before the cart is
     * saved.
     */
    var _checkoutCart: AddressContainer? = null
    /**
     * Read once, when the service is constructed, and not refreshed afterwards.
     */
    val sessionId = FeatureFlags.sessionId()

    companion object {
        @JvmField
        var instance: CheckoutCartService? = null

        // Creates the service on first access and returns that same object later; because instance
        // is a public @JvmField var, Java code can also replace or clear it.
        val Instance: CheckoutCartService
            get() {
                if (instance == null) {
                    instance = CheckoutCartService()
                }
                return instance!!
            }

        /** [Instance], as the Kotlin callers ask for it. */
        @JvmName("obtainInstance")
        fun getInstance(): CheckoutCartService = Instance

        // Wraps the given cart object without changing it; cartDetails uses this for the current
        // cart.
        fun buildCheckoutSummary(cart: CheckoutCartObject): CheckoutSummary = CheckoutSummary(cart)
        // Passes straight through to the base class check, so both entry points give the same
        // answer.
        fun isCartValid(giftCode: String?, giftItems: List<com.raltevo.android.vhbuildertools.address5.ApiCartEntry>?) = BagCheckoutController.isCartValid(giftCode, giftItems)
    }

    fun applyPromoCode(deliveryRequest: DeliveryRequest, responseCallback: ResponseCallback) {
        // Takes the cart as it is now; in mock mode the changes below are made directly on this
        // object.
        val cartObject = checkoutCartData.value
        if (cartObject == null) {
            // A missing cart is reported at once on the caller's thread, not posted to Main, and
            // is also logged and sent to ErrorReporter.
            responseCallback.onError(
                BagError.NO_CART_OBJECT.code,
                BagError.NO_CART_OBJECT.message
            )
            val errMsg = "Trying to update promo code but cartObject does not exist"
            Logger3.d(errMsg)
            ErrorReporter.logError(Exception(errMsg), "shopping_cart_service_error")
            return
        }

        if (launcher.isMockEnabled()) {
            // MOCK - apply promo code
            run applyMock@{
                // A DELETE request clears the promo code and sets the discount to zero; any other
                // method applies the requested code.
                if (deliveryRequest.getMethod() == DeliveryMethod.DELETE.value) {
                    cartObject.promoCode = null
                    cartObject.discount = BigDecimal.ZERO
                } else {
                    // Rejects a code only when all three tests hold. For example, "SAVE10" with
                    // the PROACTIVE type gives 400. "TEST1", "BIRTHDAY15", or any code with
                    // another type is accepted with a fixed discount of 10.
                    if (!deliveryRequest.getPromoCode().contains("TEST") &&
                        deliveryRequest.getType() == PromoType.PROACTIVE.value &&
                        !deliveryRequest.getPromoCode().contains("BIRTHDAY15")) {
                        CoroutineScope(Dispatchers.Main).launch { responseCallback.onError(400, "Promo code invalid") }
                        // This return leaves applyPromoCode entirely, not just the run block, so a
                        // rejected code is neither stored nor saved and onSuccess is never called.
                        return
                    }
                    cartObject.promoCode = deliveryRequest.getPromoCode()
                    cartObject.discount = BigDecimal.valueOf(10)
                }
                CartStorage.store(cartObject)
            }
            // Runs after CartStorage.store, so the cart is saved in both the DELETE case and the
            // accept case.
            saveCart(cartObject)

            val cartDto = cartObject
            CoroutineScope(Dispatchers.Main).launch { responseCallback.onSuccess(cartDto) }
        } else {
            val session = currentSessionId()
            val callbackWrapper = AddressCallback(this, responseCallback)

            // With no session there is nothing to send, so the NO_CACHE_OBJECT error goes through
            // the wrapper on Main instead of straight to the caller.
            if (session.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callbackWrapper.onError(
                        BagError.NO_CACHE_OBJECT.code,
                        BagError.NO_CACHE_OBJECT.message
                    )
                }
            } else {
                launcher.launchServiceCall(
                    AddressUpdateJob(launcher, session, deliveryRequest),
                    callbackWrapper,
                    false,
                    true
                )
            }
        }
    }

    /** How many lines the bag has, as last loaded ([cachedItemCount]). */
    val bagCount
        get() = cachedItemCount

    /**
     * Adds one bag line to the bag (POST cart): [item]'s sku7 and sku9 at its price, with the
     * offer number of its product (0 when it has none or it is not a number), to the current bag,
     * or to a new bag when there is none yet. The returned bag becomes the current bag; [callback]
     * gets the response, or the error's code and message. [activity] is the screen the add was made
     * from; the request does not depend on it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addToBag(item: BagObject, callback: ResponseCallback, activity: Activity) {
        // An empty session id becomes null, which the doc comment above describes as the new-bag
        // case. The price is converted through its text form, so a price shown as 19.99 becomes
        // exactly 19.99.
        val request = AddToCartRequest(
            cartId = currentSessionId()?.takeIf { it.isNotEmpty() },
            unitPrice = BigDecimal(item.price.toString()),
            skuProductCode = item.sku7,
            bosOfferCode = item.productDetailsObject?.offerNumber?.toIntOrNull() ?: 0,
            quantity = item.quantity,
            productOptionNo = item.sku9,
            siteId = BrandFlags.brandCode(),
            productType = item.apiCartObj?.productType ?: ""
        )
        // The add uses its own result wrapper rather than AddressCallback or CartUpdateCallback.
        launcher.launchServiceCall(AddToBagJob(launcher, request), AddToBagResultCallback(this, callback), false, true)
    }

    /**
     * Builds one name_productCode key per bag line. A line without product details gives
     * "null_null", because string concatenation prints a null part as "null".
     */
    val cartItemKeys: ArrayList<String>?
        get() {
            val keys = ArrayList<String>()
            val items = bagItemsData.value

            // A missing item list and an empty one both give null, never an empty list.
            if (items == null) return null

            for (item in items) {
                keys.add(item.productDetailsObject?.name + "_" + item.productDetailsObject?.productCode)
            }

            return if (keys.isNotEmpty()) keys else null
        }

    val cartItems
        get() = bagItemsData

    /**
     * Returns the price in the cart's priceInfo, or null when there is no cart or no priceInfo.
     */
    val cartDiscount: BigDecimal?
        get() {
            val cartObject = checkoutCartData.value
            return cartObject?.priceInfo?.price
        }

    fun getAddressSummary(v4Enabled: Boolean): String {
        // Uses the cart's own shipping address only when it has a non-empty first name and
        // postcode; otherwise it uses the entry selected in the address book.
        return if (hasValidAddress) {
            val cartObject = checkoutCartData.value
            val shipping = cartObject?.shipping
            if (shipping != null) {
                val separator = AddressFormatter.getSeparator(v4Enabled)
                val name = shipping.firstname
                // The street part always uses the non-v4 separator between its own parts, and the
                // chosen separator elsewhere.
                val street = AddressFormatter.joinAddressParts(
                    shipping.flatname,
                    shipping.housenumber,
                    shipping.housename,
                    shipping.addressline1,
                    shipping.addressline2,
                    AddressFormatter.getSeparator(false),
                    separator
                )
                // Each further line ends with the separator only when it is non-empty, so empty
                // lines add nothing. With separator ", ", only addressline3 "Leeds" set and
                // postcode "LS1", the text ends "Leeds, LS1", with nothing after the postcode.
                var line1 = shipping.addressline1
                line1 = if (!line1.isNullOrEmpty()) line1 + separator else ""
                var line2 = shipping.addressline2
                line2 = if (!line2.isNullOrEmpty()) line2 + separator else ""
                var line3 = shipping.addressline3
                line3 = if (!line3.isNullOrEmpty()) line3 + separator else ""
                var line4 = shipping.addressline4
                line4 = if (!line4.isNullOrEmpty()) line4 + separator else ""
                var county = shipping.addressline5
                county = if (!county.isNullOrEmpty()) county + separator else ""
                val postcode = shipping.postcode
                name + separator + street + line1 + line2 + line3 + line4 + county + postcode
            } else ""
        } else {
            // An entry counts only when its address text is non-empty; otherwise, and when nothing
            // is selected, the result is "".
            val addressBookEntry = addressRepository.getSelectedEntry()
            if (addressBookEntry != null) {
                if ((addressBookEntry.getAddressText()?.length ?: 0) > 0) {
                    val formattedAddress = addressBookEntry.getAddressText()
                    val description = addressBookEntry.getAddress().details
                    AddressFormatter.formatRecipientAddress(formattedAddress, description, v4Enabled)
                } else ""
            } else ""
        }
    }

    /**
     * Returns rows in a fixed order: optional header, subtotal, discount, delivery, bulky
     * delivery, total, the items section, then the footer. Each row carries the numeric type code
     * passed to CheckoutRow.
     */
    fun buildSummaryRows(
        context: Context,
        includeDeliveryInTotal: Boolean,
        showDelivery: Boolean,
        deliveryCost: BigDecimal?,
        showDiscount: Boolean,
        showFooter: Boolean,
        showItems: Boolean,
        header: String?
    ): ArrayList<CheckoutRow> {
        var delivery = deliveryCost
        val subTotal = checkoutCartData.value?.subTotal
        val discount = checkoutCartData.value?.discount
        val promoCode = checkoutCartData.value?.promoCode
        // The total is computed from the deliveryCost argument as passed, before the fallback
        // below fills in the cart's delivery cost.
        val total = calculateTotal(deliveryCost, includeDeliveryInTotal)
        // Without an explicit delivery cost, fall back to the cart's own delivery cost
        if (deliveryCost == null) {
            delivery = checkoutCartData.value?.deliveryCost
        }
        val bulkyDelivery = checkoutCartData.value?.bulkyDeliveryCost
        // The label uses the delivery value after the fallback: only when neither the argument nor
        // the cart has a delivery cost does it read as excluding delivery.
        val totalLabel = context.getString(
            if (delivery != null) StringResources.checkout_total
            else StringResources.order_total_excluding_delivery
        )
        val rows = ArrayList<CheckoutRow>()
        if (header != null) {
            rows.add(CheckoutRow(6, header))
        }

        val subTotalLabel = context.getString(StringResources.order_sub_total)
        // A missing subtotal still gives a row, showing the price-not-available text.
        val subTotalValue = if (subTotal != null) {
            String.format(
                context.getString(StringResources.price_with_currency),
                context.getString(StringResources.currency_symbol),
                subTotal
            )
        } else {
            context.getString(StringResources.price_not_available)
        }
        rows.add(CheckoutRow(0, subTotalLabel, subTotalValue))

        // Needs a discount, a non-empty promo code and showDiscount. The label is the short or
        // long one from shippingInfo, chosen by ChargeHelper.usesShortLabel, and is empty when
        // shippingInfo is null.
        if (discount != null && promoCode != null && promoCode.length > 0 && showDiscount) {
            val info = shippingInfo
            val label = if (ChargeHelper.usesShortLabel(info)) info?.shortLabel else info?.label
            val discountValue = String.format(
                context.getString(StringResources.price_with_currency_minus),
                context.getString(StringResources.currency_symbol),
                discount
            )
            rows.add(CheckoutRow(1, label ?: "", discountValue))
        }

        if (delivery != null && showDelivery) {
            val deliveryLabel = context.getString(StringResources.delivery)
            val deliveryValue = String.format(
                context.getString(StringResources.price_with_currency),
                context.getString(StringResources.currency_symbol),
                delivery
            )
            rows.add(CheckoutRow(0, deliveryLabel, deliveryValue))
        }

        // Bulky delivery shows only when it is greater than zero; a zero cost adds no row.
        if (bulkyDelivery != null && bulkyDelivery > BigDecimal(0) && showDelivery) {
            val bulkyLabel = context.getString(StringResources.bulky_delivery)
            val bulkyValue = String.format(
                context.getString(StringResources.price_with_currency),
                context.getString(StringResources.currency_symbol),
                bulkyDelivery
            )
            rows.add(CheckoutRow(0, bulkyLabel, bulkyValue))
        }

        val totalValue = if (total != null) {
            String.format(
                context.getString(StringResources.price_with_currency),
                context.getString(StringResources.currency_symbol),
                total
            )
        } else {
            context.getString(StringResources.price_not_available)
        }
        rows.add(CheckoutRow(2, totalLabel, totalValue))

        // The items section starts with its own marker row even when the item list is null or
        // empty.
        if (showItems) {
            rows.add(CheckoutRow(3))
            val items = bagItemsData.value
            if (items != null) {
                for (item in items) {
                    // Free gifts get their own row type, and continue keeps them from also getting
                    // a regular item row.
                    if (item.product?.itemType == ProductType.FREE_GIFT.value) {
                        rows.add(CheckoutRow(7, bagObject = item))
                        continue
                    }
                    rows.add(CheckoutRow(4, bagObject = item))
                }
            }
        }

        if (showFooter) {
            rows.add(CheckoutRow(5))
        }
        return rows
    }

    val cartDetails: CheckoutSummary?
        get() {
            val cartObject = checkoutCartData.value
            return cartObject?.let { buildCheckoutSummary(it) }
        }

    /**
     * Both the first name and the postcode must be non-empty; a shipping address with either one
     * blank counts as invalid.
     */
    val hasValidAddress: Boolean
        get() {
            val cartObject = checkoutCartData.value
            return cartObject?.shipping != null && (cartObject.shipping?.firstname?.length ?: 0) > 0 &&
                    (cartObject.shipping?.postcode?.length ?: 0) > 0
        }

    /**
     * Clears this service's fields, the shared address and payment lists, and the base state. It
     * then wipes the "CartRepository" preferences; apply writes them to disk in the background.
     */
    fun clearCart() {
        deliveryOptions = null
        shippingInfo = null
        _checkoutCart = null
        addressRepository.addresses.clear()
        paymentRepository.payments.clear()
        paymentRepository.selectedPayment = null
        resetState()

        val applicationContext = MainApplication.getInstance().applicationContext
        val prefs = PrefsHelper.getPreferences(applicationContext, "CartRepository")
        prefs.edit().clear().apply()
    }

    fun updateDeliverySpeed(
        deliveryRequest: DeliverySpeedRequest,
        responseCallback: ResponseCallback
    ) {
        val cartObject = checkoutCartData.value
        if (cartObject == null) {
            responseCallback.onError(
                BagError.NO_CART_OBJECT.code,
                BagError.NO_CART_OBJECT.message
            )
            val errMsg = "Trying to update delivery speed but cartObject does not exist"
            Logger3.d(errMsg)
            ErrorReporter.logError(Exception(errMsg), "shopping_cart_service_error")
            return
        }

        // The mock uses CartStorage.fetch on the cart first, then sets the delivery code from the
        // requested speed.
        if (launcher.isMockEnabled()) {
            // MOCK
            CartStorage.fetch(cartObject)
            when (deliveryRequest.getCode()) {
                "EXPRESS" -> {
                    // EXPRESS changes nothing when the cart has no express option.
                    val expressDelivery = cartObject.expressDelivery
                    if (expressDelivery != null) {
                        expressDelivery.isSelected = true
                        cartObject.deliveryCode = expressDelivery.code
                    }
                }

                "NOM" -> {
                    val giftDetails = cartObject.giftDetails
                    if (giftDetails != null) {
                        giftDetails.isGiftWrap = true
                        // Gift wrap with no message gets "", and with no sender gets "NA". The
                        // code changes only when giftDetails exists.
                        giftDetails.message = deliveryRequest.getMessage() ?: ""
                        giftDetails.from = deliveryRequest.getFrom() ?: "NA"
                        cartObject.deliveryCode = giftDetails.code
                    }
                }

                // DD_EXP keeps the current delivery code
                "DD_EXP" -> {}

                else -> {
                    val deliveryOption = cartObject.deliveryOption
                    // Any other code takes the standard option's code; with no option the delivery
                    // code becomes null.
                    cartObject.deliveryCode = deliveryOption?.code
                }
            }
            CartStorage.store(cartObject)
            _checkoutCart = null
            saveCart(cartObject)

            val cartDto = cartObject
            CoroutineScope(Dispatchers.Main).launch { responseCallback.onSuccess(cartDto) }
        } else {
            // PROD
            val session = currentSessionId()
            // Uses the same pattern as applyPromoCode: a missing session is reported through the
            // wrapper on Main. This job is launched with three flags instead of two.
            val callbackWrapper = DeliveryCallback(this, responseCallback)

            if (session.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callbackWrapper.onError(
                        BagError.NO_CACHE_OBJECT.code,
                        BagError.NO_CACHE_OBJECT.message
                    )
                }
            } else {
                launcher.launchServiceCall(
                    DeliverySpeedJob(launcher, session, deliveryRequest),
                    callbackWrapper,
                    false,
                    false,
                    true
                )
            }
        }
    }

    fun updateAddress(addrDto: ShippingAddressRequest, responseCallback: ResponseCallback) {
        val cartObject = checkoutCartData.value
        val session = currentSessionId()
        // A cart or a session that is missing or empty is reported as NO_CART_OBJECT, so both are
        // present beyond this point.
        if (cartObject == null || session.isNullOrEmpty()) {
            responseCallback.onError(
                BagError.NO_CART_OBJECT.code,
                BagError.NO_CART_OBJECT.message
            )
            val errMsg = "Trying to update address but cartObject does not exist"
            Logger3.d(errMsg)
            ErrorReporter.logError(Exception(errMsg), "shopping_cart_service_error")
            return
        }

        if (launcher.isMockEnabled()) {
            // MOCK
            cartObject.shipping = AddressInfo(
                addrDto.getHousenumber(),
                addrDto.getHousename(),
                addrDto.getFlatname(),
                addrDto.getHousesuffix(),
                addrDto.getAddressline1(),
                addrDto.getAddressline2(),
                addrDto.getAddressline3(),
                addrDto.getAddressline4(),
                addrDto.getAddressline5(),
                addrDto.getPostcode(),
                addrDto.getCountry(),
                addrDto.getFirstname(),
                addrDto.getDescription(),
                addrDto.getAddressIndicator(),
                addrDto.getAddressId()
            )

            saveCart(cartObject)

            val cartDto = cartObject
            CoroutineScope(Dispatchers.Main).launch { responseCallback.onSuccess(cartDto) }
        } else {
            // PROD
            val callbackWrapper = AddressCallbackWrapper(this, responseCallback)
            if (session.isEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callbackWrapper.onError(HttpURLConnection.HTTP_BAD_REQUEST, "Session is null")
                }
            } else {
                launcher.launchServiceCall(
                    AddressRequestJob(launcher, session, addrDto),
                    callbackWrapper,
                    false,
                    false,
                    true
                )
            }
        }
    }

    /**
     * Reloads the bag from the service; it becomes the current bag and [callback] gets it. A guest
     * whose bag id is not known has no bag there: nothing is sent and [callback] gets Unit.
     */
    fun refreshCart(callback: ResponseCallback) =
        if (cartId().isNullOrEmpty() && !com.raltevo.android.vhbuildertools.login.LoginStateHolder.get().isLoggedIn) callback.onSuccess(Unit)
        else launcher.launchServiceCall(
            FetchBagJob(launcher, cartId()?.takeIf { it.isNotEmpty() }),
            CartUpdateCallback(this, callback),
            false,
            true
        )

    /**
     * Moves the bag kept on the device (from before the bag lived on the service) into the
     * service's bag, line by line ([LocalBagSync]); [callback] gets the bag, reloaded when
     * [refreshBag], or the first error. Unless [isGuest] (the customer is signed out), the bag
     * whose id is kept (a guest's, until the sign-in) is then merged into the customer's bag
     * (PUT cart/{id}/merge), which becomes the current bag and is what [callback] gets.
     */
    fun syncCart(callback: ResponseCallback, showDialog: Boolean, refreshBag: Boolean = true, isGuest: Boolean = false) {
        // The kept id is read before the device bag is moved, so the merge targets the bag that
        // was kept when syncCart was called.
        val keptId = cartId()
        // A guest, or a customer with no kept id, gets the sync result directly and no merge runs.
        LocalBagSync(this, if (isGuest || keptId.isNullOrEmpty()) callback else object : ResponseCallback {
            // After a successful sync the response is ignored, and the merge's result is what the
            // caller receives.
            override fun onSuccess(response: Any) = launcher.launchServiceCall(
                MergeCartJob(launcher, keptId), CartUpdateCallback(this@CheckoutCartService, callback), showDialog, true
            )

            // A sync error is passed on unchanged, and the merge is not attempted.
            override fun onError(code: Int, message: String) = callback.onError(code, message)
        }, showDialog, refreshBag).start()
    }
}
