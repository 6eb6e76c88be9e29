package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.account2.AccountAddress2
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import android.os.Bundle
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.locale.CountryConfig
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.address5.DeliveryCharge
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.delivery.DeliveryOptions
import com.raltevo.android.vhbuildertools.features.AppFeatureHolder
import com.raltevo.android.vhbuildertools.bagui.isPandpExpired
import com.raltevo.android.vhbuildertools.checkout2.getSelectedDeliveryOption
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.y0
import com.raltevo.android.vhbuildertools.h20.ApiResultViewModel
import com.raltevo.android.vhbuildertools.helpers.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import java.math.BigDecimal
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promotion.DeliverySubscriptionRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * DeliveryCheckoutViewModel calls members of the result base class, the bag service, the customer
 * details and the error reporter under names the tree holds under others; these join them.
 */

/** Every init step's result by step: [ApiResultViewModel.resultMap]. */
val ApiResultViewModel.allResults: LinkedHashMap<Int, MultipleApiResult>
    get() = resultMap

/** The saved state the results are written back to: [ApiResultViewModel.state]. */
val ApiResultViewModel.stateHandle: y0
    get() = state

/** A step's outcome: [MultipleApiResult.status]. */
val MultipleApiResult.type: ApiResultType
    get() = status

/** The bag as the checkout cart service last loaded it: [CheckoutCartService.checkoutCartData]. */
val CheckoutCartService.basketResponse: f0<AddressLookupResponse?>
    get() = checkoutCartData

/** Whether the bag offers this delivery charge: [DeliveryCharge.getAvailable]. */
val DeliveryCharge.isAvailable: Boolean?
    get() = available

/** The unlimited-delivery status code: [CustomerDetailsResponse.pandpStatusCode]. */
val CustomerDetailsResponse.pandpStatus: String?
    get() = pandpStatusCode

/** The unlimited-delivery end date: [CustomerDetailsResponse.pandpEndDate]. */
val CustomerDetailsResponse.pandpExpiry: String?
    get() = pandpEndDate

/** The account address: [CustomerDetailsResponse.accountAddress]. */
val CustomerDetailsResponse.address: AccountAddress2
    get() = accountAddress

/** Diagnostics appended to logged errors: [ErrorReporter.getDiagnosticInfo]. */
internal fun ErrorReporter.debugInfo(): String = getDiagnosticInfo()

/** Logs a non-fatal error: [ErrorReporter.logNonFatal]. */
internal fun ErrorReporter.report(event: String, severity: String, throwable: Throwable) =
    logNonFatal(event, severity, throwable)

/** The bag's id, sent with each delivery request: [CheckoutCartService.cartId]. */
val CheckoutCartService.basketId: String?
    get() = cartId()

/** The bag has a delivery address (a name and a postcode): [CheckoutCartService.hasValidAddress]. */
fun CheckoutCartService.isAddressSet(): Boolean = hasValidAddress

/** The bag's total with [deliveryCost] added when [includeDelivery]: [CheckoutCartService.calculateTotal]. */
fun CheckoutCartService.getTotalCost(deliveryCost: BigDecimal?, includeDelivery: Boolean): BigDecimal? =
    calculateTotal(deliveryCost, includeDelivery)

/** The delivery the bag has chosen, or null: checkout2's [getSelectedDeliveryOption]. */
fun CheckoutCartService.selectedDeliveryMethod(): CheckoutSummary? = getSelectedDeliveryOption()

/** The home delivery address as one text: [CheckoutCartService.getAddressSummary]. */
fun CheckoutCartService.formatDeliveryAddress(v4Enabled: Boolean): String = getAddressSummary(v4Enabled)

/** The bag's id as the delivery subscription request's cart number: [CheckoutCartService.cartId]. */
fun CheckoutCartService.cartEntries(): String? = cartId()

/**
 * The unlimited delivery pass has ended by its end date (ISO yyyy-MM-dd); an unreadable date does
 * not count: bagui's [PriceFormatter.isPandpExpired] without a status.
 */
fun ApiResultUtilsCompanion.isDateExpired(endDate: String?): Boolean =
    PriceFormatter.isPandpExpired(null, endDate)

/** The unlimited delivery pass has ended by its status or end date: [PriceFormatter.isPandpExpired]. */
fun ApiResultUtilsCompanion.isSubscriptionExpired(statusCode: String?, endDate: String?): Boolean =
    PriceFormatter.isPandpExpired(statusCode, endDate)

/** The cart line's id as the bag service removes it (product and option number): [ApiResultUtilsCompanion.formatSku]. */
fun ApiResultUtilsCompanion.itemId(item: ApiCartEntry): String = formatSku(item)

/** Whether nominated [day] (an ISO day) is among the bag's bookable [days]: [ApiClientHolder.isDateAvailable]. */
fun CheckoutCartService.Companion.isDayAvailable(day: String?, days: List<String>?): Boolean =
    ApiClientHolder.isDateAvailable(day, days)

/** The home delivery options' fee text: [DeliveryOptions.deliveryFeatureSubText]. */
val DeliveryOptions.featureSubText: f0<String>
    get() = deliveryFeatureSubText

/** This build's brand code: brand.FeatureFlags.brandCode. */
fun AppFeatureHolder.brandCode(): String = com.raltevo.android.vhbuildertools.brand.FeatureFlags.brandCode()

/** This build's brand name: brand.FeatureFlags.brand().brandName(). */
fun AppFeatureHolder.brandName(): String =
    com.raltevo.android.vhbuildertools.brand.FeatureFlags.brand().brandName()

/** String concatenation under its shrunk name (getDeliveryDisplayName appends " Delivery"). */
internal fun String.v(suffix: String): String = this + suffix

/** One analytics item bundle per bag line: [AnalyticsTracker.toBundles]. */
fun AnalyticsTracker.Companion.toItemBundles(items: List<BagObject>): ArrayList<Bundle> =
    AnalyticsTracker.getInstance().toBundles(items)

/** The site's currency code for analytics events: [CountryConfig.getCurrency]. */
val AnalyticsTracker.Companion.CURRENCY: String
    get() = CountryConfig.getCurrency()

/*
 * The view model launches its jobs as decompiled suspend lambdas (viewModel, ..., continuation);
 * the tree holds them as plain classes run by a call. These take the lambda's arguments and run
 * the class inside the launched coroutine.
 */

/** Loads the customer details (INIT_CUSTOMER_DETAILS). */
fun LoadCustomerDetailsCoroutine(
    viewModel: DeliveryCheckoutViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { LoadCustomerDetailsCoroutine(viewModel).invoke() }

/** Loads the customer's addresses (INIT_ADDRESS). */
fun InitAddressRequestCoroutine(
    viewModel: DeliveryCheckoutViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { InitAddressRequestCoroutine(viewModel).run() }

/** Loads the delivery details (INIT_DELIVERY_DETAILS). */
fun InitDeliveryDetailsCoroutine(
    viewModel: DeliveryCheckoutViewModel,
    updatePage: Boolean,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { InitDeliveryDetailsCoroutine(viewModel, updatePage).invoke() }

/** Loads the next-day cut-off (INIT_EXPRESS_CUT_OFF). */
fun ExpressCutOffCoroutine(
    viewModel: DeliveryCheckoutViewModel,
    updatePage: Boolean,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { ExpressCutOffCoroutine(viewModel, updatePage).invoke() }

/** Fetches the bag (INIT_FETCH_BAG). */
fun InitFetchBagLauncher(
    viewModel: DeliveryCheckoutViewModel,
    updatePage: Boolean,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { InitFetchBagLauncher(viewModel, updatePage).invoke(this) }

/** Fetches the delivery subscription offer. */
fun FetchDeliverySubscriptionInfoJob(
    request: DeliverySubscriptionRequest,
    showFeedback: Boolean,
    viewModel: DeliveryCheckoutViewModel,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { FetchDeliverySubscriptionInfoJob(request, showFeedback, viewModel).run() }

/**
 * A failed step under the view model's parameter names: the step ([resultCode]) as the event, the
 * message ([tag]), the response code, and whether the error is shown ([showError], in the
 * back-when-cancel slot, matched by position).
 */
fun ApiFailObject(resultCode: Int, tag: String, responseCode: Int, showError: Boolean): ApiFailObject =
    ApiFailObject(resultCode, tag, responseCode, showError)

/** Finds the parcel shops around a location (checkout2.LocationUpdateCallback launches it). */
fun FetchParcelShopsJob(
    lat: Double,
    lng: Double,
    viewModel: DeliveryCheckoutViewModel,
    resultFor: String,
    emptyResultMsg: String,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { FetchParcelShopsJob(lat, lng, viewModel, resultFor, emptyResultMsg).run() }

/** The items list passed spread: [AnalyticsBundleBuilder.putItems] takes them as one array. */
fun com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder.putItems(vararg items: Bundle) =
    putItems(arrayOf(*items))

/**
 * A search result from the view model's nullable inputs: no postcode is an empty "result for", and the
 * results are the parcel shops found (none when null).
 */
fun ClickAndCollectSearchResult(
    lat: Double?,
    lng: Double?,
    postcode: String?,
    results: List<*>?
): com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult =
    com.raltevo.android.vhbuildertools.delivery.ClickAndCollectSearchResult(
        lat,
        lng,
        postcode ?: "",
        results?.filterIsInstance<com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShop>() ?: emptyList()
    )

/** The address chosen in the address book: [com.raltevo.android.vhbuildertools.address6.AddressBook.getSelectedEntry]. */
fun com.raltevo.android.vhbuildertools.address6.AddressBook.getSelectedAddress():
    com.raltevo.android.vhbuildertools.visibility.AddressChange? = getSelectedEntry()

/** An address-book entry's id: [com.raltevo.android.vhbuildertools.visibility.AddressChange.id]. */
val com.raltevo.android.vhbuildertools.visibility.AddressChange.addressId: String
    get() = id

/** The entry's recipient name: [com.raltevo.android.vhbuildertools.visibility.AddressChange.recipient]. */
val com.raltevo.android.vhbuildertools.visibility.AddressChange.fullName: String
    get() = recipient

/** The entry's address: [com.raltevo.android.vhbuildertools.visibility.AddressChange.address]. */
val com.raltevo.android.vhbuildertools.visibility.AddressChange.details: com.raltevo.android.vhbuildertools.iy.Address
    get() = address

/** The address's lines, town and postcode: [com.raltevo.android.vhbuildertools.iy.Address.details]. */
val com.raltevo.android.vhbuildertools.iy.Address.address: com.raltevo.android.vhbuildertools.address.AddressDetails2
    get() = details

/*
 * The account address's first three fields under the names the view model reads them by position
 * (ShippingAddress's flat, house number, house name - the renamer's names at that call).
 */
val com.raltevo.android.vhbuildertools.account2.AccountAddress.firstName: String?
    get() = flatNumber

val com.raltevo.android.vhbuildertools.account2.AccountAddress.lastName: String?
    get() = houseNumberAndSuffix

val com.raltevo.android.vhbuildertools.account2.AccountAddress.houseNumber: String?
    get() = houseName

/*
 * The chosen shop's address under the collect request's names, field for field in order (line1, line2,
 * postcode): GUESSED that line2 holds the town, as the request's second line is the town.
 */
val com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress.addressLine: String?
    get() = line1

val com.raltevo.android.vhbuildertools.parcelshop.model.ParcelShopAddress.town: String?
    get() = line2

/** The id of the bag's delivery address (its shipping address's [com.raltevo.android.vhbuildertools.address5.AddressInfo.addressId]). */
val AddressLookupResponse.deliveryAddressId: String?
    get() = shipping?.addressId

/**
 * Click and collect was chosen: the one-time automatic search
 * ([com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel.tryPendingSearch]). GUESSED from the
 * call's place (right after the option is selected) and that trigger's fire-once flag.
 */
fun com.raltevo.android.vhbuildertools.delivery.ClickAndCollectViewModel.onClickAndCollectSelected() =
    tryPendingSearch()
