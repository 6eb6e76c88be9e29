package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.DeliveryCharge
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bagui.clickAndCollectTexts
import com.raltevo.android.vhbuildertools.bagui.deliveryMethodTitle
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.brand.BrandConfig
import com.raltevo.android.vhbuildertools.checkout.DeliveryCheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption2
import com.raltevo.android.vhbuildertools.checkout.GetParcelShopByPostCodeCoroutine
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectListData
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult
import com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfoNetworkObject
import com.raltevo.android.vhbuildertools.deliverymethod.CheckoutDeliveryState
import com.raltevo.android.vhbuildertools.deliverymode.DeliveryModeCode
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionAdapter
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryOptionsAdapter
import com.raltevo.android.vhbuildertools.deliveryui.OnDeliveryOptionSelected
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethod
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.model.Meridiem
import com.raltevo.android.vhbuildertools.parcelshop.model.BusinessHours
import com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionResponse
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.resources.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.network.objects.checkout.ExpressCutOffResponse
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/*
 * The checkout delivery page ([CheckoutDeliveryFragment]) reads its view model and the view
 * model's parts under other names than they have; these join its names to theirs.
 */

/** The one-shot snackbar messages of the delivery step: [DeliveryCheckoutViewModel.subscriptionError]. */
val DeliveryCheckoutViewModel.errorBoxState: f0<ResultWrapper<SnackbarMessage?>?>
    get() = subscriptionError

/** The unlimited delivery product with its feedback flag: [DeliveryCheckoutViewModel.deliverySubscriptionInfo]. */
val DeliveryCheckoutViewModel.unlimitedDeliveryProduct: f0<Pair<DeliverySubscriptionResponse, Boolean>?>
    get() = deliverySubscriptionInfo

/** The delivery address shown on the page: [DeliveryCheckoutViewModel.deliveryAddressData]. */
val DeliveryCheckoutViewModel.deliveryAddressText: f0<String?>
    get() = deliveryAddressData

/** The checkout bag: [DeliveryCheckoutViewModel.basket]. */
val DeliveryCheckoutViewModel.basketService: CheckoutCartService
    get() = basket

/** The page's loading events: [DeliveryCheckoutViewModel.loadingState]. */
val DeliveryCheckoutViewModel.loadingEvent: f0<ResultWrapper<Boolean?>?>
    get() = loadingState

/** [DeliveryCheckoutViewModel.Companion.formatExpiryDate] (yyyy-MM-dd to dd/MM/yyyy). */
fun DeliveryCheckoutViewModel.formatExpiryDate(expiry: String): String =
    DeliveryCheckoutViewModel.formatExpiryDate(expiry)

/**
 * Whether the unlimited delivery offer is switched on for checkout: the page shows its banner and
 * re-applies the delivery method only then ([DeliveryCheckoutViewModel.Companion.isUnlimitedDeliveryBannerEnabled]).
 */
fun DeliveryCheckoutViewModel.isExpressEnabled(): Boolean =
    DeliveryCheckoutViewModel.isUnlimitedDeliveryBannerEnabled()

/**
 * Whether the customer's unlimited delivery is active and not expired, so the current selection
 * stands ([DeliveryCheckoutViewModel.Companion.hasDeliveryAddress]).
 */
fun DeliveryCheckoutViewModel.isValidSelection(customer: CustomerDetailsResponse): Boolean =
    DeliveryCheckoutViewModel.hasDeliveryAddress(customer)

/** The unlimited delivery line in the bag, null when there is none: [DeliveryCheckoutViewModel.getSelectedItem]. */
fun DeliveryCheckoutViewModel.unlimitedDeliveryInBag(): ApiCartEntry? = getSelectedItem()

/**
 * Moves the delivery step on: the chosen option is sent for [step] without the page's loading
 * state ([DeliveryCheckoutViewModel.processDeliveryStep], the address text left as it is).
 */
fun DeliveryCheckoutViewModel.updateStep(step: Int) = processDeliveryStep(step, false)

/** Loads the delivery step's data: [DeliveryCheckoutViewModel.initCheckoutData]. */
fun DeliveryCheckoutViewModel.loadDeliveryData(skipCache: Boolean) = initCheckoutData(skipCache)

/** The next-day click-and-collect switch: [ClickAndCollectViewModel.featureNextDayEnabled]. */
val ClickAndCollectViewModel.nextDayEnabled: MutableLiveData<Boolean>
    get() = featureNextDayEnabled

/** "Try another postcode" text: [ClickAndCollectViewModel.tryAnotherPostcode]. */
val ClickAndCollectViewModel.tryAnotherPostcodeText: MutableLiveData<String>
    get() = tryAnotherPostcode

/** "Enter a postcode" text: [ClickAndCollectViewModel.enterPostcodeTitle]. */
val ClickAndCollectViewModel.enterPostcodeText: MutableLiveData<String>
    get() = enterPostcodeTitle

/** The "results for" label over the shop list: [ClickAndCollectViewModel.resultPostCode]. */
val ClickAndCollectViewModel.resultFor: MutableLiveData<String>
    get() = resultPostCode

/** The text shown when a search finds no shop: [ClickAndCollectViewModel.noResultFound]. */
val ClickAndCollectViewModel.emptyResultText: MutableLiveData<String>
    get() = noResultFound

/** The selected list/map tab: [ClickAndCollectViewModel.tabSelectedPos]. */
val ClickAndCollectViewModel.selectedTab: MutableLiveData<Int>
    get() = tabSelectedPos

/** Express collect chosen over standard collect: [ClickAndCollectViewModel.isExpress]. */
val ClickAndCollectViewModel.showSplit: MutableLiveData<Boolean>
    get() = isExpress

/** Whether click and collect can be offered: [ClickAndCollectViewModel.featureAvailable]. */
val ClickAndCollectViewModel.clickAndCollectAvailable: MutableLiveData<Boolean>
    get() = featureAvailable

/** The click-and-collect option's label and price text: [ClickAndCollectViewModel.featureSubText]. */
val ClickAndCollectViewModel.clickAndCollectText: MutableLiveData<String>
    get() = featureSubText

/**
 * The searched postcode, kept under `cc_resultFor`: the key [ClickAndCollectViewModel] rebuilds
 * its search results from when it is restored.
 */
val ClickAndCollectViewModel.search: MutableLiveData<String>
    get() = state.getLiveData("cc_resultFor", "")

/** Marks [shop] (at [position] in the results) as the chosen shop: [ClickAndCollectViewModel.mapDetailsPopulate]. */
fun ClickAndCollectViewModel.selectShop(shop: ClickAndCollectListData?, position: Int?) =
    mapDetailsPopulate(shop, position)

/** The chosen home delivery option: [DeliveryOptions.selectedDeliveryOption]. */
var DeliveryOptions.deliveryOption: CheckoutDeliveryState?
    get() = selectedDeliveryOption
    set(value) {
        selectedDeliveryOption = value
    }

/** The last nominated-day slot picked: [DeliveryOptions.previousNomDaySlot]. */
val DeliveryOptions.nominatedDay: f0<CalendarDay?>
    get() = previousNomDaySlot

/** The home delivery option's cost text: [DeliveryOptions.deliveryFeatureSubText]. */
val DeliveryOptions.deliveryCostText: f0<String>
    get() = deliveryFeatureSubText

/** [CalendarDay.day]: a nominated slot's id on the delivery page. */
val CalendarDay.id: String?
    get() = day

/** [CalendarDay.meridiem]: a nominated slot's type (half-day) on the delivery page. */
val CalendarDay.type: Meridiem?
    get() = meridiem

/** [CalendarDay.isAvailable]: the third value the delivery page carries through a slot. */
val CalendarDay.price: Boolean?
    get() = isAvailable

/** The customer's unlimited delivery status code: [CustomerDetailsResponse.pandpStatusCode]. */
val CustomerDetailsResponse.unlimitedStatus: String?
    get() = pandpStatusCode

/** The customer's unlimited delivery end date: [CustomerDetailsResponse.pandpEndDate]. */
val CustomerDetailsResponse.unlimitedExpiry: String?
    get() = pandpEndDate

/**
 * Set when the page is recreated, so the map redraws the last search once it is ready; kept in
 * the click-and-collect state's handle.
 */
var ClickAndCollectViewModel.shopSelected: Boolean
    get() = state.get<Boolean>("cc_shopSelected") ?: false
    set(value) {
        state.f(value, "cc_shopSelected")
    }

/** Whether the shop map has loaded and been fitted to the results; kept in the click-and-collect state's handle. */
val ClickAndCollectViewModel.mapLoaded: f0<Boolean>
    get() = state.getLiveData("cc_mapLoaded", false)

/** The method's plain-words name: [DeliveryOption.label]. */
val DeliveryOption.displayName: String
    get() = label

/**
 * The method's code in the delivery config's method list; guessed to be the constant's name, as
 * the delivery speeds send theirs.
 */
val DeliveryOption.code: String
    get() = name

/** The bag's delivery address as one line: [CheckoutCartService.getAddressSummary]. */
fun CheckoutCartService.getDeliveryAddress(v4Enabled: Boolean): String = getAddressSummary(v4Enabled)

/** The bag's lines: [CheckoutCartService.bagItemsData]. */
val CheckoutCartService.basketItems: f0<List<BagObject>?>
    get() = bagItemsData

/** The unlimited delivery product's price: [DeliverySubscriptionResponse.productPrice]. */
val DeliverySubscriptionResponse.price: BigDecimal?
    get() = productPrice

/** The unlimited delivery product's currency code: [DeliverySubscriptionResponse.currencyCode]. */
val DeliverySubscriptionResponse.currency: String?
    get() = currencyCode

/**
 * Whether the customer is offered unlimited delivery; guessed to be the response's flag for
 * showing the delivery subscription message ([DeliverySubscriptionResponse.displayDSMessage]).
 */
val DeliverySubscriptionResponse.eligible: Boolean?
    get() = displayDSMessage

/** The bag's delivery options as last loaded: [CheckoutCartService.checkoutCartData]. */
val CheckoutCartService.deliveryOptionsLive: f0<AddressLookupResponse?>
    get() = checkoutCartData

/** The shop's id: [ParcelShop.parcelShopId]. */
val ParcelShop.id: String?
    get() = parcelShopId

/** The shop's name, which the page shows as the marker's description: [ParcelShop.description]. */
val ParcelShop.name: String?
    get() = description

/** The opening day (a day-of-week name): [BusinessHours.dayOfWeek]. */
val BusinessHours.day: String?
    get() = dayOfWeek

/** The opening time: [BusinessHours.openTime]. */
val BusinessHours.open: String?
    get() = openTime

/** The closing time: [BusinessHours.closeTime]. */
val BusinessHours.close: String?
    get() = closeTime

/**
 * Whether the customer's unlimited delivery has run out: its end date ([expiry], yyyy-MM-dd) is
 * before today. A missing or unreadable date counts as not expired; [status] is not read (an ended
 * subscription carries a past end date).
 */
@Suppress("UNUSED_PARAMETER")
fun PriceFormatter.isExpired(status: String?, expiry: String?): Boolean {
    val end = parseUnlimitedEndDate(expiry) ?: return false
    return end.isBefore(LocalDate.now())
}

/**
 * Whether the customer's unlimited delivery ends within the next 7 days (the window is guessed);
 * a missing or unreadable date counts as not ending soon.
 */
fun PriceFormatter.isExpiringSoon(expiry: String?): Boolean {
    val end = parseUnlimitedEndDate(expiry) ?: return false
    val today = LocalDate.now()
    return !end.isBefore(today) && !end.isAfter(today.plusDays(7))
}

private fun parseUnlimitedEndDate(expiry: String?): LocalDate? =
    try {
        expiry?.let { LocalDate.parse(it.trim()) }
    } catch (e: DateTimeParseException) {
        null
    }

/** The page's screen view: [AnalyticsService.trackScreen]. */
fun AnalyticsService.track(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?) =
    trackScreen(useScreenClass, screenClass, screenName, contentGroup)

/**
 * [DeliveryOptions.updateNotEligibleMessage] for a delivery speed; a speed with no delivery method
 * of its own (direct dispatch) has no ineligible items and no message.
 */
fun DeliveryOptions.updateNotEligibleMessage(context: Context, bagObjects: List<BagObject>, type: DeliveryType) {
    val code = when (type) {
        DeliveryType.STANDARD -> DeliveryModeCode.STANDARD
        DeliveryType.EXPRESS -> DeliveryModeCode.EXPRESS
        DeliveryType.NOM -> DeliveryModeCode.NOM
        DeliveryType.DIRECT_DISPATCH -> null
    }
    if (code != null) {
        updateNotEligibleMessage(context, bagObjects, code)
    } else {
        showSplitBag.k(false)
        itemNotEligibleMsg.k("")
    }
}

/**
 * Searches the click-and-collect shops near [postcode]; [emptyResultMessage] is shown when none is
 * found ([GetParcelShopByPostCodeCoroutine]).
 */
fun DeliveryCheckoutViewModel.searchClickAndCollectShops(postcode: String, emptyResultMessage: String) =
    GetParcelShopByPostCodeCoroutine(postcode, this, emptyResultMessage).run()

/** Withdraws click and collect: it is no longer chosen and no shop is selected. */
fun DeliveryCheckoutViewModel.clearClickAndCollect() {
    clickAndCollectSelected.value = false
    clickAndCollectState.mapDetailsPopulate(null, null)
}

/**
 * The express (next day) delivery cut-off, null until fetched or after a failed fetch:
 * [DeliveryCheckoutViewModel.slotSelection], which only the express cut-off fetch sets.
 */
@Suppress("UNCHECKED_CAST")
val DeliveryCheckoutViewModel.expressCutOff: f0<ExpressCutOffResponse?>
    get() = slotSelection as f0<ExpressCutOffResponse?>

/** Whether the next-day list shows the chosen shop's details: [DeliveryOptionAdapter.collectionAvailable]. */
var DeliveryOptionAdapter.showShopDetails: Boolean
    get() = collectionAvailable
    set(value) {
        collectionAvailable = value
    }

/** The page's view model, under the name its location callback uses. */
fun CheckoutDeliveryFragment.getViewModel(): DeliveryCheckoutViewModel = viewModel

/** The page's view model, under the name its tab listener uses. */
fun CheckoutDeliveryFragment.getDeliveryViewModel(): DeliveryCheckoutViewModel = viewModel

/** The click-and-collect state, which holds the selected list/map tab: [DeliveryCheckoutViewModel.clickAndCollectState]. */
val DeliveryCheckoutViewModel.tabs: ClickAndCollectViewModel
    get() = clickAndCollectState

/*
 * The checkout delivery page's names: its delivery config, the bag's click-and-collect data, the
 * unlimited delivery texts, the nominated-day sheet and the events it observes, joined to what the tree holds.
 */

// ---- delivery config (remote config) ----

/** A configured delivery method's code, compared with checkout.DeliveryOption's code: its [DeliveryInfoNetworkObject.type]. */
val DeliveryInfoNetworkObject.code: String?
    get() = type

/** The method's title from remote config, else its own label: bagui's [deliveryMethodTitle]. */
fun RemoteConfig.getTitle(type: DeliveryOption): String = deliveryMethodTitle(type)

/** The method's label in the click-and-collect summary ("label - price"). GUESSED: the same text as its title. */
fun RemoteConfig.getLabel(type: DeliveryOption): String = deliveryMethodTitle(type)

/** The click-and-collect texts, next day ([isExpress]) or standard: bagui's [clickAndCollectTexts]. */
fun RemoteConfig.getNextDayDetails(isExpress: Boolean): FirebaseDeliveryMethod? = clickAndCollectTexts(isExpress)

/** The texts' title: [FirebaseDeliveryMethod.title]. */
val FirebaseDeliveryMethod.deliveryTitle: String?
    get() = title

// ---- the bag's delivery data ----

/** Whether the bag offers this delivery: [DeliveryCharge.available]. */
val DeliveryCharge.enabled: Boolean?
    get() = available

/** The bag's click-and-collect charge, null before the bag is loaded. */
fun CheckoutCartService.getClickAndCollectPrice(): BigDecimal? = checkoutCartData.value?.clickAndCollect?.price

/** The bag's express (next day) click-and-collect charge: [AddressLookupResponse.expressCollect]. */
val AddressLookupResponse.expressCollectDetails: DeliveryCharge?
    get() = expressCollect

/** Whether next-day collection is offered: the express collect charge is [DeliveryCharge.available]. */
val DeliveryCharge.expressCollectAvailable: Boolean
    get() = available == true

/** The collection point's name for the next-day subtitle. GUESSED: the charge's [DeliveryCharge.carrierName]. */
val DeliveryCharge.shopName: String?
    get() = carrierName

/**
 * The delivery methods the bag offers now (standard, express, nominated day, click and collect, express
 * collect), each an available charge. GUESSED: the response lists no methods of its own.
 */
val AddressLookupResponse.deliveryMethods: List<DeliveryCharge>
    get() = listOfNotNull(standardDelivery, expressDelivery, nomDelivery, clickAndCollect, expressCollect)
        .filter { it.available == true }

/** The nominated days the bag can still book (ISO dates): [AddressLookupResponse.availableDays]. */
val AddressLookupResponse.options: List<String>?
    get() = availableDays

/** Whether nominated [day] is among the bookable [days]: [ApiClientHolder.isDateAvailable]. */
fun CheckoutCartService.Companion.contains(day: String?, days: List<String>?): Boolean =
    ApiClientHolder.isDateAvailable(day, days)

/**
 * The nominated day the bag has chosen, as the page's selected option (the view model's
 * applyDeliveryMethod builds the same slot); null when the bag's nominated day is not selected.
 */
fun CheckoutCartService.getNominatedSelection(): CheckoutDeliveryState? {
    val slot = checkoutCartData.value?.nominatedDay ?: return null
    if (slot.isSelected != true) return null
    val meridiem = when (slot.meridiem) {
        "AM" -> Meridiem.AM
        "PM" -> Meridiem.PM
        else -> Meridiem.NO
    }
    return CheckoutDeliveryState(DeliveryType.NOM, slot.price, CalendarDay(slot.day, meridiem, slot.isAvailable))
}

/**
 * The bag's total with [deliveryCost] added when [includeDelivery]: [CheckoutCartService.calculateTotal].
 * The first flag is not told apart (nothing says what it selects).
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutCartService.getTotalPrice(unused: Boolean, deliveryCost: BigDecimal?, includeDelivery: Boolean): BigDecimal? =
    calculateTotal(deliveryCost, includeDelivery)

/** The page's basket observer: the bag's lines ([basketItems]). */
fun CheckoutCartService.observe(owner: LifecycleOwner, observer: Observer<in List<BagObject>?>) {
    basketItems.observe(owner, observer)
}

/**
 * Which express click-and-collect row an option is (1 or 2 are dropped when the page removes expired
 * deliveries). The options list holds home delivery options only, so none is: null.
 */
val DeliveryOption2.expressCollectType: Int?
    get() = null

/**
 * The days an option's delivery is put back by: the longest delay of the bag's lines
 * ([com.raltevo.android.vhbuildertools.address5.ApiCartEntry.delayDays]). GUESSED: the option rows carry no
 * delay of their own.
 */
val DeliveryOption2.delayDays: Int
    get() = CheckoutCartService.getInstance().checkoutCartData.value?.items
        ?.maxOfOrNull { it.delayDays ?: 0 } ?: 0

/** Selects the option at [position] as a tap on it does: [OnDeliveryOptionSelected]. */
fun DeliveryOptionsAdapter.selectOption(position: Int) {
    OnDeliveryOptionSelected(this).invoke(deliveryOptions[position], position)
}

// ---- view model ----

/**
 * Fetches the unlimited delivery offer: [DeliveryCheckoutViewModel.fetchDeliverySubscriptionInfo]. The page asks for
 * it silently when it redraws for a customer without the subscription (selectDeliveryOption), and with feedback
 * when the offer's sheet is opened before the offer is known; the answer comes back on unlimitedDeliveryProduct
 * with the same flag, which DeliverySubscriptionHandler reads as "show the sheet".
 */
fun DeliveryCheckoutViewModel.applyDeliveryMethod(showFeedback: Boolean) = fetchDeliverySubscriptionInfo(showFeedback)

/**
 * The unlimited delivery product's price with its currency symbol (EUR: euro, else pound), two places; empty
 * before the product is loaded. The flag is not told apart.
 */
@Suppress("UNUSED_PARAMETER")
fun DeliveryCheckoutViewModel.getUnlimitedPrice(rounded: Boolean): String {
    val product = unlimitedDeliveryProduct.value?.first ?: return ""
    val price = product.price ?: return ""
    val symbol = if (product.currency == "EUR") "\u20ac" else "\u00a3"
    return symbol + price.setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/** The unlimited delivery subscription's period as shown in the banner. GUESSED: string unlimited_delivery_period. */
@Suppress("UnusedReceiverParameter")
fun DeliveryCheckoutViewModel.getUnlimitedPeriod(): String =
    MainApplication.getInstance().getString(R.string.unlimited_delivery_period)

/** Whether the brand hides the unlimited delivery offer: config2.FeatureFlags.isUnlimitedDeliveryEnabled, negated. */
fun BrandConfig.isUnlimitedDeliveryHidden(): Boolean =
    !com.raltevo.android.vhbuildertools.config2.FeatureFlags.isUnlimitedDeliveryEnabled()

/** The page's events the view model declares no slot for; nothing in the tree posts them yet. */
private class DeliveryPageEvents {
    val unlimitedRemoved = f0<ResultWrapper<Boolean?>?>()
}

private val pageEvents = WeakHashMap<DeliveryCheckoutViewModel, DeliveryPageEvents>()

private val DeliveryCheckoutViewModel.events: DeliveryPageEvents
    get() = synchronized(pageEvents) { pageEvents.getOrPut(this) { DeliveryPageEvents() } }

/** The page is to be redrawn (false, then true): [DeliveryCheckoutViewModel.refreshEvent] (triggerRefresh). */
val DeliveryCheckoutViewModel.deliveryDetails: f0<ResultWrapper<Boolean?>?>
    get() = refreshEvent

/**
 * The [DeliveryCheckoutViewModel.bagSummary] events whose content is a [T]. The view model posts two kinds there: true
 * once the bag changed (DeliverySubscriptionCallback, after a line was removed) and an [ApiFailObject] when the
 * offer lookup failed (DeliverySubscriptionInfoCallback); the page observes the kinds apart.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> DeliveryCheckoutViewModel.bagSummaryOf(): LiveData<ResultWrapper<T?>?> =
    MediatorLiveData<ResultWrapper<T?>?>().apply {
        addSource(bagSummary) { event -> if ((event as? ResultWrapper<*>)?.peekContent() is T) value = event as ResultWrapper<T?> }
    }

/** The bag changed: [DeliveryCheckoutViewModel.bagSummary]'s true events. */
val DeliveryCheckoutViewModel.fetchBagResult: LiveData<ResultWrapper<Boolean?>?>
    get() = bagSummaryOf<Boolean>()

/** A failed call the page shows in its error dialog: [DeliveryCheckoutViewModel.bagSummary]'s failures. */
val DeliveryCheckoutViewModel.apiError: LiveData<ResultWrapper<ApiFailObject?>?>
    get() = bagSummaryOf<ApiFailObject>()

/**
 * The unlimited delivery product to put in the bag, once the bag's other unlimited line is removed
 * (DeliverySubscriptionCallback): [DeliveryCheckoutViewModel.orderSummary], which the page hands to AddToBagLambda.
 */
val DeliveryCheckoutViewModel.unlimitedAdded: f0<Any?>
    get() = orderSummary

/** Unlimited delivery was removed from the bag. */
val DeliveryCheckoutViewModel.unlimitedRemoved: f0<ResultWrapper<Boolean?>?>
    get() = events.unlimitedRemoved

/** A shop search's results (postcode or current location): [ClickAndCollectViewModel.searchResults]. */
val ClickAndCollectViewModel.locationResult: androidx.lifecycle.MutableLiveData<ClickAndCollectSearchResult?>
    get() = searchResults

/**
 * The automatic shop search was triggered (tryPendingSearch):
 * [ClickAndCollectViewModel.autoSearchTriggered], the one event of the state the page has no other observer for.
 */
val ClickAndCollectViewModel.shopSelection: androidx.lifecycle.MutableLiveData<ResultWrapper<Boolean>>
    get() = autoSearchTriggered

// ---- the checkout screen's sheet ----

/** The checkout screen's bottom sheet: [CheckoutActivity.dialogHelper]. */
val CheckoutActivity.bottomSheetPresenter: BottomSheetPresenter
    get() = dialogHelper

/**
 * Shows [binding] as a sheet: [setup] fills it once it is in the dialog (showWithBinding's third argument runs
 * right away), [dismiss] runs on back, [onConfirm] on the close button. GUESSED: which close path is "confirm".
 */
fun BottomSheetPresenter.show(
    binding: a,
    context: Context,
    setup: () -> Unit,
    dismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    showWithBinding(binding, context, setup, dismiss, customCloseButtonClick = onConfirm)
}

/** The customer's details as the page's handlers read them. */
internal fun CheckoutDeliveryFragment.currentCustomer(): CustomerDetailsResponse? = viewModel.customerDetails.value

// ---- the unlimited delivery product as a bag line (AddToBagLambda) ----

/**
 * The subscription product's name on its bag line. GUESSED: the response sends no name, so its code
 * ([DeliverySubscriptionResponse.productCode]) stands for it; with [description] it makes the line's sku7.
 */
val DeliverySubscriptionResponse.name: String?
    get() = productCode

/** The second part of the bag line's sku7. GUESSED: the product's option ([DeliverySubscriptionResponse.productVersion]). */
val DeliverySubscriptionResponse.description: String?
    get() = productVersion

/** The product number on the bag line: [DeliverySubscriptionResponse.productCode]. */
val DeliverySubscriptionResponse.id: String?
    get() = productCode

/** The delivery label a subscription bag line carries: the view model's companion getDeliveryLabel. */
fun DeliveryCheckoutViewModel.getDeliveryLabel(): String = DeliveryCheckoutViewModel.getDeliveryLabel(this)
