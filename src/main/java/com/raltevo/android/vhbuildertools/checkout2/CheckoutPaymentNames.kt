package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import java.math.BigDecimal
import java.util.Currency
import java.util.WeakHashMap
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

/**
 * The payment page's click listener: the page builds it as `PaymentClickListener(this, n)`, the
 * lambdas as `CheckoutClickListener3(fragment, n)` (same (page, action id) shape, same page).
 */
typealias PaymentClickListener = CheckoutClickListener3

/**
 * The token refresh callback of the credit application (page: `CreditAccountCallback(this,
 * context)`): [CreditApplicationCallback] has the same (page, context) shape and answers the same
 * refresh (success opens the credit application, failure the unauthorised dialog).
 */
typealias CreditAccountCallback = CreditApplicationCallback

/**
 * The credit apply buttons' listener (page: `AccountLinkClickListener(this, accountNumber, 0/1)`):
 * [PaymentAccountClickListener] has the same (page, account name, kind) shape.
 */
internal typealias AccountLinkClickListener = PaymentAccountClickListener

/**
 * The page's option display observer (`OptionDisplayObserver(this)` on [creditStatus]) =
 * [PaymentOptionDisplayObserver] (same page, applies a preselected option or shows the list).
 */
typealias OptionDisplayObserver = PaymentOptionDisplayObserver

/**
 * The failure sheet's callback (page: `ApiFailSheetCallback(this, apiFailEvent)`) =
 * [CheckoutPresenterHolderD] (same (page, CheckoutAction); PaymentOptionsAdapter casts its callback to it).
 */
typealias ApiFailSheetCallback = CheckoutPresenterHolderD

/** [CreditApplicationCallback]'s name for the page's unauthorised dialog. */
fun CheckoutPaymentFragment.Companion.showUnauthorizedDialog(fragment: CheckoutPaymentFragment, context: android.content.Context) =
    fragment.showUnauthorizedErrorDialog(context)

/** The page's lambdas' name for its host activity. */
fun CheckoutPaymentFragment.getBaseActivity(): CheckoutActivity? = getCheckoutActivity()

/** The checkout activity's amount formatter (the page formats prices with it). */
fun CheckoutActivity.priceFormatter(): AmountFormatter? = textFormatter

/** The currency the page passes to [AmountFormatter.format] as `formatter.locale`. */
val AmountFormatter.locale: Currency get() = currency

/**
 * The payment page's state that [PaymentViewModel] does not hold under the names the page and its
 * lambdas use. One instance per model ([PaymentViewModel.paymentPage]), so it lives and dies with
 * the model.
 */
class CheckoutPaymentPageState(model: PaymentViewModel) {

    /** The credit section's status key (a CreditMessageType key) after the start-up calls. */
    val creditMessage = f0<ResultWrapper<String?>>()

    /** Whether the customer pays by credit: draws the failure sheet's button as primary. */
    val creditCheckout = f0<Boolean>(false)

    /** Posts a change in the order's price summary (the page redraws the totals). */
    val cartPrice = f0<Any?>()

    /** Posts what the error box should show. */
    val dialogNotify = f0<Any?>()

    /** The billing address handler: the manual address dialog is opened from its event. */
    val billing = PaymentBilling()

    val paymentOptions = PaymentOptionsState(model)

    val paymentToggle = f0<Boolean>(false)

    /** Whether a delivery update is being applied (cleared by CheckoutResultHandler once the bag answers). */
    val deliveryUpdateState = f0<ResultWrapper<Boolean>>()

    /** (show the options, the option to preselect) once the credit status is known. */
    val creditStatus = f0<ResultWrapper<Pair<Boolean, PaymentOption?>?>>()

    /** A saved billing address to edit in the manual address dialog ([ShowSavedAddressDialog]); an empty wrapper once handled. */
    val billingAddressEvent = f0<ResultWrapper<com.raltevo.android.vhbuildertools.billing.BillingAddress?>>()
}

/** The billing section: holds the manual-address event [ShowManualAddressDialog] handles. */
class PaymentBilling {
    val addressHandler = PaymentAddressHandler()
}

class PaymentAddressHandler {
    /** An address to edit in the manual address dialog; an empty wrapper once handled. */
    val manualAddressEvent = f0<ResultWrapper<AddressDetails2?>>()

    /** The billing address the customer entered in the manual address dialog ([updateAddress]). */
    val billingAddress = f0<AddressDetails2>()

    /** Keeps the address [AddressDialogCallback] hands over as the billing address. */
    fun updateAddress(addressDetails: AddressDetails2) = billingAddress.k(addressDetails)
}

/** The saved cards of the customer; [listNotify] posts an optional start-up call that failed ([canProceed]), for its sheet. */
class PaymentSavedCards {
    val listNotify = f0<ResultWrapper<*>>()
}

/**
 * The payment method choice as the page reads it: card or Google Pay ([cardSelected] /
 * [gPaySelected], the model's [PaymentViewModel.selectionState]), whether the card choice is
 * complete, whether Google Pay can be used, and the place-order button's enabled event (the
 * model's [PaymentViewModel.paymentEnabled]).
 */
class PaymentOptionsState(model: PaymentViewModel) {
    init {
        synchronized(cardListOwners) { cardListOwners[model.cardListController] = this }
    }

    val cardSelected: f0<Boolean> = model.selectionState.cardSelected
    val gPaySelected: f0<Boolean> = model.selectionState.gPaySelected
    val cardSelectionValid = f0<Boolean>(false)
    val gPayEnabled = f0<Boolean>(false)
    val googlePayAvailable = f0<Boolean>(false)
    val cardInitRequired = f0<Boolean>(false)
    val placeOrderEnabled: f0<ResultWrapper<Boolean>> = model.paymentEnabled
    val savedCards = PaymentSavedCards()

    // PaymentToggleLambda reads the same choice as `cardList`: its card / Google Pay visibility
    // pair is set as an exclusive pair, like [cardSelected] / [gPaySelected].

    /** Whether the card method (card or Google Pay, not credit) is the chosen row. */
    val cardSelectedState = f0<Boolean>(false)

    /** Whether the credit account is the chosen payment method row; set as an exclusive pair with [cardSelectedState]. */
    val creditSelectedState = f0<Boolean>(false)

    /** The remembered card-or-Google-Pay choice (true = Google Pay). */
    var isGooglePay = false
    val googlePayVisible: f0<Boolean> get() = gPaySelected
    val cardVisible: f0<Boolean> get() = cardSelected
}

private val paymentPages = WeakHashMap<PaymentViewModel, CheckoutPaymentPageState>()

/** Each model's card list with the page's payment options of the same model (CardListController's joins). */
internal val cardListOwners = WeakHashMap<com.raltevo.android.vhbuildertools.paymentcredit.CardListController, PaymentOptionsState>()

/** The page state of this model (made on first use). */
val PaymentViewModel.paymentPage: CheckoutPaymentPageState
    get() = synchronized(paymentPages) { paymentPages.getOrPut(this) { CheckoutPaymentPageState(this) } }

val PaymentViewModel.paymentOptions: PaymentOptionsState get() = paymentPage.paymentOptions

/** The payment options under [PaymentToggleLambda]'s name. */
val PaymentViewModel.cardList: PaymentOptionsState get() = paymentPage.paymentOptions

/** Whether the payment toggle (the card options shown after the toggle call) is on. */
val PaymentViewModel.paymentToggle: f0<Boolean> get() = paymentPage.paymentToggle

/** The credit status; [MultiApiResultHandler] posts it as `creditMessage`, the page observes it as `paymentResult`. */
val PaymentViewModel.creditMessage: f0<ResultWrapper<String?>> get() = paymentPage.creditMessage
val PaymentViewModel.paymentResult: f0<ResultWrapper<String?>> get() = paymentPage.creditMessage

/** The page's snackbar event = the model's [PaymentViewModel.errorLiveData]. */
val PaymentViewModel.snackbarResult: f0<ResultWrapper<SnackbarMessage>> get() = errorLiveData

/** The loading event of the credit section = the model's [PaymentViewModel.loading]. */
val PaymentViewModel.creditLoading: f0<ResultWrapper<Boolean>> get() = loading

/** The bag's delivery update event = the model's [PaymentViewModel.cartCheckoutLiveData]. */
val PaymentViewModel.sheetNotify: f0<ResultWrapper<DeliveryRequest>> get() = cartCheckoutLiveData

val PaymentViewModel.billing: PaymentBilling get() = paymentPage.billing

/** The manual address event, observed by the page ([ShowManualAddressDialog]). */
val PaymentViewModel.errorNotify: f0<ResultWrapper<AddressDetails2?>>
    get() = paymentPage.billing.addressHandler.manualAddressEvent

/**
 * The credit wrapper's failure event under the page's name ([RefreshCreditHandler] reads an [ApiFailObject] and holds
 * back REFRESH_CREDIT_WRAPPER): the first commit's CreditWrapperErrorHandler posts it (creditWrapperResult) for a
 * failure outside a start-up batch.
 */
@Suppress("UNCHECKED_CAST")
val PaymentViewModel.addressNotify: f0<ResultWrapper<*>> get() = creditWrapperResult as f0<ResultWrapper<*>>
val PaymentViewModel.cartPrice: f0<Any?> get() = paymentPage.cartPrice
val PaymentViewModel.dialogNotify: f0<Any?> get() = paymentPage.dialogNotify
val PaymentViewModel.creditCheckout: f0<Boolean> get() = paymentPage.creditCheckout

/** The credit wrapper's failure event under the page's name. */
val PaymentViewModel.creditWrapperFailure: f0<ResultWrapper<ApiFailObject>> get() = creditWrapperResult

/**
 * Card chosen as the payment method: the saved-card flag of the card controller is set.
 * GUESSED: the page calls this for both card and Google Pay taps with the tapped row's state.
 */
fun PaymentViewModel.selectPaymentCard() {
    cardListController.savedCardSelected.k(true)
}

/** The reverse of [selectPaymentCard]. GUESSED as above. */
fun PaymentViewModel.deselectPaymentCard() {
    cardListController.savedCardSelected.k(false)
}

// The credit section's names on the page -> PaymentCreditViewModel's own fields.

/** Whether the customer has a credit account = [PaymentCreditViewModel.isExistCreditCustomer]. */
val PaymentCreditViewModel.creditAvailable get() = isExistCreditCustomer

/** The available credit text = [PaymentCreditViewModel.availableSpendText]. */
val PaymentCreditViewModel.availableCreditText: f0<CharSequence?> get() = availableSpendText

/** The over-the-limit warning = [PaymentCreditViewModel.exceedCreditLimitWarning]. */
val PaymentCreditViewModel.creditLimitWarning: f0<CharSequence?> get() = exceedCreditLimitWarning

/** The "pay with account" title = [PaymentCreditViewModel.existPayWithTitle]. */
val PaymentCreditViewModel.payWithTitle: f0<CharSequence?> get() = existPayWithTitle

val PaymentCreditViewModel.cardPaymentOnly get() = isCardPaymentOnly

/** Whether the new-account offer is shown = [PaymentCreditViewModel.showCreditPromotion]. */
val PaymentCreditViewModel.creditOfferVisible get() = showCreditPromotion

/** Over-the-limit flag of the credit section (held beside the model). */
val PaymentCreditViewModel.overCreditLimit: f0<Boolean>
    get() = synchronized(creditFlags) { creditFlags.getOrPut(this) { CreditFlags() } }.overCreditLimit

/** New-account flag of the credit section (held beside the model). */
val PaymentCreditViewModel.isNewAccount: f0<Boolean>
    get() = synchronized(creditFlags) { creditFlags.getOrPut(this) { CreditFlags() } }.isNewAccount

/**
 * The two credit flags no model field holds: the order total is over the account's limit, and the
 * account was opened in this session (no limit to compare against yet).
 */
class CreditFlags {
    val overCreditLimit = f0<Boolean>(false)
    val isNewAccount = f0<Boolean>(false)
}

private val creditFlags = WeakHashMap<PaymentCreditViewModel, CreditFlags>()

// Names the page's lambdas (CheckoutClickListener3, CreditStatusObserver, MultiApiResultHandler)
// use for the page's own members.

/** The page's model under the click listener's name. */
fun CheckoutPaymentFragment.getPaymentViewModel(): PaymentViewModel = viewModel

/** The page's analytics service under the click listener's name. */
fun CheckoutPaymentFragment.getAnalytics() = analyticsService

/** The bag service under the click listener's name (the page's [CheckoutPaymentFragment.basketManager]). */
val CheckoutPaymentFragment.checkoutService get() = basketManager

/** The "binding just inflated" flag [CreditStatusObserver] reads and clears = the page's isViewInflated. */
var CheckoutPaymentFragment.isBindingInflated: Boolean
    get() = isViewInflated
    set(value) {
        isViewInflated = value
    }

/** The "reload on the next resume" flag = the page's reloadOnResume. */
var CheckoutPaymentFragment.shouldRefreshOnResume: Boolean
    get() = reloadOnResume
    set(value) {
        reloadOnResume = value
    }

/**
 * The page's flags no page field holds: a forced reload was asked for (the retry action sets it,
 * the reload action clears it; [PaymentRetryLambda] passes it on as forceRefresh), and the
 * make-a-payment screen was opened from the credit section and its result is awaited.
 */
class PaymentPageFlags {
    var reloadRequested = false
    var makePaymentOpened = false
    var awaitingPaymentResult = false

    /** The customer details of the previous finished load (MultiApiResultHandler's `promoCode`); null before the first. */
    var previousCustomer: com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse? = null
}

private val pageFlags = WeakHashMap<CheckoutPaymentFragment, PaymentPageFlags>()

val CheckoutPaymentFragment.paymentPageFlags: PaymentPageFlags
    get() = synchronized(pageFlags) { pageFlags.getOrPut(this) { PaymentPageFlags() } }

var CheckoutPaymentFragment.reloadRequested: Boolean
    get() = paymentPageFlags.reloadRequested
    set(value) {
        paymentPageFlags.reloadRequested = value
    }

var CheckoutPaymentFragment.shouldForceRefresh: Boolean
    get() = paymentPageFlags.reloadRequested
    set(value) {
        paymentPageFlags.reloadRequested = value
    }

var CheckoutPaymentFragment.makePaymentOpened: Boolean
    get() = paymentPageFlags.makePaymentOpened
    set(value) {
        paymentPageFlags.makePaymentOpened = value
    }

var CheckoutPaymentFragment.awaitingPaymentResult: Boolean
    get() = paymentPageFlags.awaitingPaymentResult
    set(value) {
        paymentPageFlags.awaitingPaymentResult = value
    }

/** The error dialog under [MultiApiResultHandler]'s name; a null retry offers none (the page's dialog always takes one). */
fun CheckoutPaymentFragment.showErrorDialog(apiFail: ApiFailObject, retry: (() -> Unit)?) =
    showApiErrorDialog(apiFail, retry ?: {})

/** The page's loading event = the model's [PaymentViewModel.loading]. */
val PaymentViewModel.loadingState: f0<ResultWrapper<Boolean>> get() = loading

/** The snackbar event under [MultiApiResultHandler]'s name = [PaymentViewModel.errorLiveData]. */
val PaymentViewModel.snackbarEvent: f0<ResultWrapper<SnackbarMessage>> get() = errorLiveData

/** "A payment call is running": cleared with the loading event on failure = [PaymentViewModel.isRefreshing]. */
var PaymentViewModel.isProcessing: Boolean
    get() = isRefreshing
    set(value) {
        isRefreshing = value
    }

// The bag service and error names the page uses.

/** The bag service the page's totals come from (the page's own basketManager is the same instance). */
val PaymentViewModel.cartService: CheckoutCartService get() = CheckoutCartService.getInstance()

/** The bag total (with or without the delivery cost) = [CheckoutCartService.calculateTotal]. */
fun CheckoutCartService.orderTotal(deliveryCost: BigDecimal?, includeDelivery: Boolean): BigDecimal? =
    calculateTotal(deliveryCost, includeDelivery)

/** The delivery the bag has chosen = [getSelectedDeliveryOption]. */
fun CheckoutCartService.currentSummary(): CheckoutSummary? = getSelectedDeliveryOption()

/**
 * The order total the credit section compares with the account's limit: the bag total with
 * delivery, as [PaymentCreditViewModel.getRemainingCredit] reads it; zero without one.
 */
fun PaymentCreditViewModel.orderTotal(): BigDecimal =
    CheckoutCartService.getInstance().calculateTotal(null, true) ?: BigDecimal.ZERO

/** A cart error's text under the page's name = [BagError.getMessage]. */
val BagError.errorMessage: String get() = message

/** A cart error's code under the page's name = [BagError.getCode]. */
val BagError.errorCode: Int get() = code

/** A failure's text under the page's name = [ApiFailObject.errorMessage]. */
val ApiFailObject.message: String get() = errorMessage

/** A failure's code under the page's name = [ApiFailObject.errorCode]. */
val ApiFailObject.code: Int get() = errorCode

// CreditStatusObserver's names for the same model.

/** The payment options under [CreditStatusObserver]'s name. */
val PaymentViewModel.paymentOptionViewModel: PaymentOptionsState get() = paymentPage.paymentOptions

/** Whether Google Pay can be used = [PaymentOptionsState.gPayEnabled]. */
val PaymentOptionsState.isGPayEnabled: f0<Boolean> get() = gPayEnabled

/** The card the customer chose = the model's [PaymentViewModel.selectedCardLiveData]. */
val PaymentViewModel.selectedPaymentCard get() = selectedCardLiveData

/** Whether card payment is offered = the model's [PaymentViewModel.cardAvailable]. */
val PaymentViewModel.isCardOptionEnabled: f0<Boolean> get() = cardAvailable

/** Whether the customer may pay by credit = the model's [PaymentViewModel.creditAvailable]. */
val PaymentViewModel.isCreditAllowed: f0<Boolean> get() = creditAvailable

/** The payment option display event [OptionDisplayObserver] handles. */
val PaymentViewModel.creditStatus: f0<ResultWrapper<Pair<Boolean, PaymentOption?>?>> get() = paymentPage.creditStatus

val PaymentViewModel.deliveryUpdateState: f0<ResultWrapper<Boolean>> get() = paymentPage.deliveryUpdateState

/** The page and its click listener call the activity's bottom sheet `bottomSheet`; the activity holds it as dialogHelper. */
val CheckoutActivity.bottomSheet: com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
    get() = dialogHelper

/** A list sheet under the payment page's name (`show`): the controller's list sheet. */
fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.show(
    context: android.content.Context,
    adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    title: String,
    dismiss: (() -> Unit)?
) {
    showListSheet(context, adapter, title, dismiss)
}

/** A list sheet under the click listener's name (`showList`). */
fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.showList(
    context: android.content.Context,
    adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    title: String,
    dismiss: (() -> Unit)?
) {
    showListSheet(context, adapter, title, dismiss)
}

/** A text sheet (body, then title) under the click listener's name (`showMessage`). */
fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.showMessage(
    context: android.content.Context,
    message: String,
    title: String
) {
    showTextSheet(context, message, title)
}

/**
 * The failures of a finished multi-call load: the fail object of every FAIL result, in the map's order
 * (keys are CheckoutAction ordinals). An empty list means every call succeeded.
 */
fun com.raltevo.android.vhbuildertools.pricing.PriceFormatter.getGeneralErrors(
    results: Map<Int, com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult>
): List<ApiFailObject> = results.values
    .filter { it.status == com.raltevo.android.vhbuildertools.apiresult.ApiResultType.FAIL }
    .mapNotNull { it.apiFailObject }

/**
 * [FunctionObserver] for the page's handlers declared against the Java-side `kotlin.jvm.functions.Function1`
 * (ScreenStateHandler, RefreshCreditHandler), which K2 does not take as a Kotlin function type: each value
 * is passed on to the handler's invoke.
 */
fun <T> FunctionObserver(javaHandler: kotlin.jvm.functions.Function1<T, Unit>): FunctionObserver<T> =
    FunctionObserver<T>(handler = { value: T -> javaHandler.invoke(value) })

/**
 * The customer details the previous finished load saw, under the result handler's name (`promoCode`): a
 * change from a non-credit to a credit account between two loads starts the credit conversion.
 */
var CheckoutPaymentFragment.promoCode: com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse?
    get() = paymentPageFlags.previousCustomer
    set(value) {
        paymentPageFlags.previousCustomer = value
    }

/** Whether the card method (card or Google Pay) is the chosen payment method row (CheckoutClickListener3's `cardSelected`). */
val PaymentViewModel.cardSelected: f0<Boolean> get() = paymentOptions.cardSelectedState

/** Whether the credit account is the chosen payment method row. */
val PaymentViewModel.creditSelected: f0<Boolean> get() = paymentOptions.creditSelectedState

/** Chooses the card method row (the credit row is cleared). GUESSED: only the exclusive pair is set. */
fun PaymentViewModel.selectCard() {
    paymentOptions.cardSelectedState.k(true)
    paymentOptions.creditSelectedState.k(false)
}

/** Chooses the credit account row (the card row is cleared). GUESSED: only the exclusive pair is set. */
fun PaymentViewModel.selectCredit() {
    paymentOptions.creditSelectedState.k(true)
    paymentOptions.cardSelectedState.k(false)
}
