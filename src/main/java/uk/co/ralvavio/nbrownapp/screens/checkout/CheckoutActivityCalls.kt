package uk.co.ralvavio.nbrownapp.screens.checkout

import android.content.Context
import com.google.gson.reflect.TypeToken
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address6.AddressBook
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bag3.promoDescription as servicePromoDescription
import com.raltevo.android.vhbuildertools.bagactions.BagActionsListener
import com.raltevo.android.vhbuildertools.bagui.clickAndCollectTexts
import com.raltevo.android.vhbuildertools.bagui.deliveryMethodTitle
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import com.raltevo.android.vhbuildertools.deliveryui.OrderSummaryAdapter
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethod
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.checkout.CheckoutSummary
import com.raltevo.android.vhbuildertools.promotion.ShippingInfo
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.makepayment.paymentCardMap as sessionPaymentCardMap
import com.raltevo.android.vhbuildertools.makepayment.placeOrderPayment as sessionPlaceOrderPayment
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.storage.PrefsHelper
import com.raltevo.android.vhbuildertools.y10.CheckoutRow
import java.lang.reflect.Type
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

/*
 * The names the checkout screen calls, joined to the members that hold them under other names.
 */

/** The nav controller of the screen's nav host ([BaseActivity.getNavController]). */
val BaseActivity.navController: NavController
    get() = getNavController()

/** The checkout's nav host: the fragment in the screen's checkout container. */
val CheckoutActivity.navHostFragment: NavHostFragment
    get() = supportFragmentManager.findFragmentById(IdResources.checkout_fragment_container) as NavHostFragment

/** [BaseActivity.setupNavGraph]: gives the nav host in [containerId] its graph. */
fun BaseActivity.setNavGraph(containerId: Int, buildGraph: (NavHostFragment) -> Unit) =
    setupNavGraph(containerId, buildGraph)

/**
 * The change-details sheet (addressui.SimpleTextAdapter) hands its click handler the chosen row's
 * id (ChangeDeliveryDetails.type) as a bare Int; the handler reads it as `item.id`.
 */
internal val Int.id: Int
    get() = this

/** Closes the sheet the presenter shows ([BottomSheetPresenter.dismiss]). */
fun BottomSheetPresenter.closePanel() = dismiss()

/** [PrefsHelper.putObject]: stores [obj] as JSON under [key] of the [fileName] preferences. */
fun PrefsHelper.writeObject(context: Context, fileName: String, key: String, obj: Any?) =
    putObject(context, fileName, key, obj)

/** The bag ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.checkoutCart
    get() = checkoutCartData

/** The bag's lines with their product details ([CheckoutCartService.bagItemsData]). */
val CheckoutCartService.bagObjects
    get() = bagItemsData

/** The looked-up details of the bag's promo code. */
var CheckoutCartService.promoDescription: ShippingInfo?
    get() = servicePromoDescription
    set(value) {
        servicePromoDescription = value
    }

/**
 * The click-and-collect point chosen for the bag: the service's one [AddressContainer] (parcel
 * shop id, collect date, address), which a delivery-speed change clears (bag3.DeliveryCallback:
 * "a click-and-collect choice no longer applies").
 */
var CheckoutCartService.selectedCollectionPoint: AddressContainer?
    get() = _checkoutCart
    set(value) {
        _checkoutCart = value
    }

/**
 * After the process was recreated in checkout: when the service holds no bag, reads back what
 * CheckoutActivity.onSaveInstanceState wrote to the "CartRepository" preferences (the bag, its
 * lines, the customer's details, the promo description, the collection point and the payment
 * being placed). The saved address and card maps are stored as bare value lists, without their
 * keys, so they are not read back.
 */
fun CheckoutCartService.restoreStateIfNoData() {
    if (checkoutCartData.value != null) return
    val context = MainApplication.getInstance().applicationContext
    fun <T> read(key: String, type: Type): T? {
        val json = PrefsHelper.getString(context, "CartRepository", key, null) ?: return null
        return try {
            GsonProvider.gson.fromJson<T>(json, type)
        } catch (e: RuntimeException) {
            null
        }
    }
    read<AddressLookupResponse>("checkoutCartObject", AddressLookupResponse::class.java)?.let {
        checkoutCartData.value = it
    }
    read<List<BagObject>>("bagObject", object : TypeToken<List<BagObject>>() {}.type)?.let {
        bagItemsData.value = it
    }
    read<CustomerDetailsResponse>("customerDetails", CustomerDetailsResponse::class.java)?.let {
        deliveryOptions = it
    }
    read<ShippingInfo>("promoDescription", ShippingInfo::class.java)?.let { promoDescription = it }
    read<AddressContainer>("selectedCollectionPoint", AddressContainer::class.java)?.let {
        selectedCollectionPoint = it
    }
    read<PlaceOrderPayment>("placeOrderPayment", PlaceOrderPayment::class.java)?.let {
        paymentRepository.sessionPlaceOrderPayment = it
    }
}

/** The bag's delivery address on one line or several ([CheckoutCartService.getAddressSummary]). */
fun CheckoutCartService.getDeliveryAddressSummary(v4Enabled: Boolean): String = getAddressSummary(v4Enabled)

/**
 * The delivery the bag has chosen, as the change-details sheet shows it: the method
 * ([CheckoutCartService.cartDetails]), whether a collection point is chosen, and the bag's delivery
 * charge. Null when the bag has neither a delivery code nor a collection point.
 */
fun CheckoutCartService.getCartDetails(): CartDeliveryDetails? {
    val summary: CheckoutSummary? = cartDetails
    val collectionPoint = selectedCollectionPoint
    if (summary == null && collectionPoint == null) return null
    return CartDeliveryDetails(summary?.deliveryType, collectionPoint != null, checkoutCartData.value?.deliveryCost)
}

/** The chosen delivery ([CheckoutCartService.getCartDetails]). */
class CartDeliveryDetails(
    /** The home delivery method; null when the bag has no delivery code. */
    val deliveryType: DeliveryModeCode?,
    /** True when a collection point is chosen. */
    val isClickAndCollect: Boolean,
    /** The bag's delivery charge. */
    val price: BigDecimal?,
) {
    /** The charge as shown (the app's amount format); null when the bag carries none. */
    val priceInfo: DeliveryPriceText?
        get() = price?.let { DeliveryPriceText(PriceFormatter.format(MainApplication.getInstance(), it)) }
}

/** A delivery charge in the app's amount format. */
class DeliveryPriceText(val formattedPrice: String)

/**
 * The checkout's order summary sheet: the rows, each of whose actions (edit bag, a product line,
 * the delivery info) runs [onAction] - the screen passes "close the sheet". The adapter's own
 * third parameter is showEditable, so the screen's trailing lambda is taken here.
 */
internal fun OrderSummaryAdapter(rows: List<CheckoutRow>, onAction: () -> Unit): OrderSummaryAdapter =
    OrderSummaryAdapter(rows, object : BagActionsListener {
        override fun onItemClick() = onAction()
        override fun onItemSelected(sku: String) = onAction()
        override fun onProductClicked(sku: String) = onAction()
        override fun onContinueShoppingClicked() = onAction()
        override fun onCheckoutClicked() = onAction()
        override fun onDeliveryInfoClicked() = onAction()
    })

/**
 * The remote-config texts of the click-and-collect method, next day ([isExpress]) or standard
 * (ey.DeliveryInfoContent's ccExpress / ccStandard); null when missing. Read under the same
 * GUESSED key as bagui's delivery-method texts.
 */
fun RemoteConfig.getDeliveryConfig(isExpress: Boolean): FirebaseDeliveryMethod? =
    clickAndCollectTexts(isExpress)

/** The delivery method's title from remote config, else its label (bagui's titleFor). */
fun RemoteConfig.getDeliveryTitle(type: DeliveryOption): String = deliveryMethodTitle(type)

/** [getDeliveryTitle] for a home delivery speed (EXPRESS is next day; others standard or NOM). */
fun RemoteConfig.getDeliveryTitle(type: DeliveryType): String = deliveryMethodTitle(
    when (type) {
        DeliveryType.EXPRESS -> DeliveryOption.NEXT_DAY_DELIVERY
        DeliveryType.NOM -> DeliveryOption.NOM
        else -> DeliveryOption.STANDARD_DELIVERY
    }
)

/**
 * The click-and-collect method under the speed enum the screen names it by: the four methods are
 * checkout.DeliveryOption's values (the renamer gave delivery.DeliveryType the method names too).
 */
val DeliveryType.Companion.CLICK_AND_COLLECT: DeliveryOption
    get() = DeliveryOption.CLICK_AND_COLLECT

/** The order summary sheet's rows ([CheckoutCartService.buildSummaryRows], same parameters). */
fun CheckoutCartService.buildOrderSummary(
    context: Context,
    includeDeliveryInTotal: Boolean,
    showDelivery: Boolean,
    deliveryCost: BigDecimal?,
    showDiscount: Boolean,
    showFooter: Boolean,
    showItems: Boolean,
    header: String?
): ArrayList<CheckoutRow> =
    buildSummaryRows(context, includeDeliveryInTotal, showDelivery, deliveryCost, showDiscount, showFooter, showItems, header)

/** The customer's address book kept for the checkout ([CheckoutCartService.addressRepository]). */
val CheckoutCartService.addressStore: AddressBook
    get() = addressRepository

/** The saved payments kept for the checkout ([CheckoutCartService.paymentRepository]). */
val CheckoutCartService.paymentStore: SessionCache
    get() = paymentRepository

/** The saved payment cards by card id. */
val SessionCache.paymentCardMap: LinkedHashMap<Any?, Any?>
    get() = sessionPaymentCardMap

/** The payment being placed. */
val SessionCache.placeOrderPayment
    get() = sessionPlaceOrderPayment
