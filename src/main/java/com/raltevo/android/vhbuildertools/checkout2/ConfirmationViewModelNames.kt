package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.account2.ContactDetails
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.analytics3.EcommerceItem
import com.raltevo.android.vhbuildertools.az.ApiRequest
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.yy.PayViaCreditRequest
import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.PurchaseEvent
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel2
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.locale.CountryConfig
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import java.math.BigDecimal
import androidx.lifecycle.MutableLiveData
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

/*
 * The order confirmation page's names for what it reads, joined to the members the tree holds
 * them under. The first-commit Java PaymentViewModel2 keeps the page's state in shortened fields;
 * amount, cardNumber and expiry are three plain String slots whose original roles cannot be told
 * apart, so the page's delivery title, address text and the standard delivery's label (token) are
 * assigned to them (GUESSED order). The collection point's collect date goes in reference: the
 * confirmation list (DeliveryListBinder) passes reference on as the collection time slot.
 */

/** The bag service the page reads ([PaymentViewModel2.walletRepository]). */
val PaymentViewModel2.checkoutCartService: CheckoutCartService
    get() = walletRepository

/** The customer's e-mail address the confirmation row shows ([PaymentViewModel2.name]). */
var PaymentViewModel2.customerName: String?
    get() = name
    set(value) {
        name = value
    }

/** The order's total ([PaymentViewModel2.total]). */
var PaymentViewModel2.orderTotal: BigDecimal?
    get() = total
    set(value) {
        total = value
    }

/** The delivery the bag has chosen ([PaymentViewModel2.limit]). */
var PaymentViewModel2.deliveryOption: CheckoutSummary?
    get() = limit
    set(value) {
        limit = value
    }

/** The chosen parcel shop's collect date / time slot ([PaymentViewModel2.reference], see the note above). */
var PaymentViewModel2.collectionPointName: String?
    get() = reference
    set(value) {
        reference = value
    }

/** The standard delivery's label text ([PaymentViewModel2.amount], see the note above; set by setToken). */
var PaymentViewModel2.token: String?
    get() = amount
    set(value) {
        amount = value
    }

/** The delivery address row's title ([PaymentViewModel2.cardNumber], see the note above). */
var PaymentViewModel2.deliveryTitle: String?
    get() = cardNumber
    set(value) {
        cardNumber = value
    }

/** The delivery address row's text ([PaymentViewModel2.expiry], see the note above). */
var PaymentViewModel2.deliveryAddressText: String?
    get() = expiry
    set(value) {
        expiry = value
    }

/** Whether the order is collected from a parcel shop ([PaymentViewModel2.isSelected]). */
var PaymentViewModel2.isCollectionPoint: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }

/** Whether next-day click and collect applies ([PaymentViewModel2.isNextDayClickAndCollectEnabled]). */
fun PaymentViewModel2.isCollectFromStore(): Boolean = isNextDayClickAndCollectEnabled()

/** The delivery-details response the list is built from ([PaymentViewModel2.resultLiveData]). */
@Suppress("UNCHECKED_CAST")
val PaymentViewModel2.deliveryDetails: f0<CheckoutDeliveryResponse>
    get() = resultLiveData as f0<CheckoutDeliveryResponse>

/** The page's loading state, a wrapped Boolean ([PaymentViewModel2.statusLiveData]). */
@Suppress("UNCHECKED_CAST")
val PaymentViewModel2.loading: f0<ResultWrapper<*>>
    get() = statusLiveData as f0<ResultWrapper<*>>

/** The ordered bag lines ([PaymentViewModel2.items]). */
@Suppress("UNCHECKED_CAST")
val PaymentViewModel2.bagObjects: ArrayList<BagObject>
    get() = items as ArrayList<BagObject>

/** The payment the order was placed with ([PaymentViewModel2.session]). */
var PaymentViewModel2.paymentDetails: PlaceOrderPayment?
    get() = session
    set(value) {
        session = value
    }

/** The delivery charge ([PaymentViewModel2.balance]). */
var PaymentViewModel2.shippingCost: BigDecimal
    get() = balance
    set(value) {
        balance = value
    }

/** The shared checkout view model ([FragmentBaseMarker.checkoutViewModel]). */
fun CheckoutOrderConfirmationFragment.getCheckoutViewModel(): CheckoutViewModel = checkoutViewModel

/** The shared checkout view model, as the page's loading observer ([BooleanForwarder]) names it. */
val CheckoutOrderConfirmationFragment.sharedViewModel: CheckoutViewModel
    get() = checkoutViewModel

/**
 * The delivery the bag has chosen: the home delivery speed of its delivery code (matched by name;
 * the dress-to-impress codes have no speed here, nor has a collection), the bag's delivery cost and
 * the parcel shop chosen for it. Null before the bag has a delivery code or a parcel shop.
 */
fun CheckoutCartService.getSelectedDeliveryOption(): CheckoutSummary? {
    val collectionPoint = _checkoutCart
    val details = cartDetails
    if (details == null && collectionPoint == null) return null
    val code = details?.deliveryType?.takeIf { collectionPoint == null }
    val speed = code?.let { mode -> DeliveryType.entries.firstOrNull { it.name == mode.name } }
    return CheckoutSummary(speed, checkoutCartData.value?.deliveryCost, collectionPoint)
}

/** The signed-in customer's details ([CheckoutCartService.deliveryOptions]). */
val CheckoutCartService.customerAccount: CustomerDetailsResponse?
    get() = deliveryOptions

/** The chosen parcel shop ([CheckoutCartService._checkoutCart]). */
val CheckoutCartService.deliveryAddress: AddressContainer?
    get() = _checkoutCart

/** The home delivery address as one text ([CheckoutCartService.getAddressSummary]). */
fun CheckoutCartService.formatDeliveryAddress(v4Enabled: Boolean): String = getAddressSummary(v4Enabled)

/** The bag's lines ([CheckoutCartService.bagItemsData]). */
val CheckoutCartService.bagItems: f0<List<BagObject>?>
    get() = bagItemsData

/** The bag as the BFF returned it ([CheckoutCartService.checkoutCartData]). */
val CheckoutCartService.basketSummary: f0<AddressLookupResponse?>
    get() = checkoutCartData

/**
 * The placed order's reference. GUESSED: the tree keeps no order number; the bag's id (the id the
 * order was placed for) is used.
 */
fun CheckoutCartService.getOrderNumber(): String? = currentSessionId()

/** Forgets the paid bag and its id ([CheckoutCartService.clearSession]). */
fun CheckoutCartService.clearAfterOrder() = clearSession()

/** The applied promotion code ([AddressLookupResponse.getPromoCode]). */
val AddressLookupResponse.promotionCode: String?
    get() = promoCode

/** The customer's contact details ([CustomerDetailsResponse.contactDetails]). */
val CustomerDetailsResponse.profile: ContactDetails
    get() = contactDetails

/** The e-mail address the confirmation row shows ([ContactDetails.emailAddress]). */
val ContactDetails.name: String?
    get() = emailAddress

/** Whether the customer has a credit account ([CustomerDetailsResponse.creditAccount]). */
val CustomerDetailsResponse.isCreditCustomer: Boolean
    get() = creditAccount

/** True when no telephone or web order was placed before ([CustomerDetailsResponse.isWebOrderEligible]). */
val CustomerDetailsResponse.isFirstPurchase: Boolean
    get() = isWebOrderEligible

/** A parcel shop's name ([AddressContainer.collectDate] holds the shop's name). */
val AddressContainer.name: String
    get() = collectDate

/** A parcel shop's address as text ([AddressFormatter.formatAddressLines]). */
fun AddressFormatter.format(address: AddressContainer?, includeName: Boolean, showInNewLines: Boolean): String =
    formatAddressLines(address, includeName, showInNewLines)

/** Logs the purchase event ([AnalyticsService.track]). */
fun AnalyticsService.trackPurchase(event: PurchaseEvent) = track(event)

/** The signed-in user's data ([AuthManager.userDataState]). */
val AuthManager.user: MutableLiveData<ServiceDataLayerObject>
    get() = userDataState

/** The customer's account reference ([ServiceDataLayerObject.accountRef]). */
val ServiceDataLayerObject.customerId: String?
    get() = accountRef

/** The payment being placed ([SessionCache.session]). */
val SessionCache.payment: PlaceOrderPayment?
    get() = session

/** The site's currency code ([CountryConfig.getCurrency]), which the page sends with the purchase event. */
fun CountryConfig.getSessionId(): String = getCurrency()

/** Starts the AppsFlyer session before the purchase event ([BagAnalytics.start]). */
fun BagAnalytics.trackOrderComplete() = start()

/** Several values as one AppsFlyer field ([BagAnalytics.join]). */
fun BagAnalytics.toContentList(values: List<String>): String = join(values)

/** The credit part of the payment ([PlaceOrderPayment.payViaCreditRequest]); null when no credit was used. */
val PlaceOrderPayment.creditAccount: PayViaCreditRequest?
    get() = payViaCreditRequest

/** The card part of the payment ([PlaceOrderPayment.cardAuthRequest]); null when no card was used. */
val PlaceOrderPayment.card: ApiRequest?
    get() = cardAuthRequest

/** A bag line's cart entry ([BagObject.apiCartObj]). */
val BagObject.product: ApiCartEntry?
    get() = apiCartObj

/** The sold variant's number, sent as the line's SKU ([ApiCartEntry.productOptionNo]). */
val ApiCartEntry.sku: String?
    get() = productOptionNo

/** A bag line's display details, with its name ([BagObject.bagPageObj]). */
val BagObject.productInfo: BagItem2?
    get() = bagPageObj

/** A bag line as an analytics item ([BagObject.toDetail]). */
fun BagObject.toEcommerceItem(): EcommerceItem = toDetail()
