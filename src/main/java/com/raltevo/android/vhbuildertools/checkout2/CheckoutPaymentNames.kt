package com.raltevo.android.vhbuildertools.checkout2

import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.p1
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
import java.math.BigDecimal
import java.util.Currency
import java.util.WeakHashMap
import kotlin.reflect.KClass
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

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

/*
 * The payment page and its small handlers under the names they call, joined to what the tree holds.
 */

/**
 * The page's view model lazy (`zs.q0.L(fragment, class, store, extras, factory)`, androidx's
 * createViewModelLazy under its shrunk name): the [p1] ViewModelLazy over the same producers.
 */
@Suppress("UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.zs.q0.L(
    fragment: Fragment,
    viewModelClass: KClass<*>,
    storeProducer: () -> Any?,
    extrasProducer: () -> Any?,
    factoryProducer: (() -> Any?)?
): p1 = p1(viewModelClass, storeProducer, factoryProducer, extrasProducer)

/**
 * The page's owner lazy is built as `lazy(NONE, ViewModelOwnerSupplier(FragmentOwnerLambda(this)))`:
 * here the name stands for the producer-forwarding lambda the confirmation page calls
 * [OwnerProducerLambda2] (the class [ViewModelOwnerSupplier] takes the fragment itself).
 */
fun ViewModelOwnerSupplier(ownerProducer: () -> Fragment): () -> ViewModelStoreOwner =
    OwnerProducerLambda2(ownerProducer)

/** The store producer of the page's view model lazy = the confirmation page's [ViewModelLazyLambda]. */
typealias OwnerStoreLambda = ViewModelLazyLambda

/**
 * The checkout screen's shared view model. FragmentBaseMarker declares it, but K2 does not see the
 * member through the Java base (HiltActivityFragment); the confirmation page has the same join.
 */
fun CheckoutPaymentFragment.getCheckoutViewModel(): CheckoutViewModel = checkoutViewModel

/** [LoginResultHandler]'s name for the page's injected auth manager. */
val CheckoutPaymentFragment.loginUserHelper: AuthManager get() = paymentConfigManager

/**
 * The card form's wiring under the page's name (`validateAllFields(model, card, scroll, errorBox,
 * onValidationError, onInputStateChanged)`) = [PaymentCardFragment.bindPaymentCardViews], the same
 * six arguments.
 */
fun CheckoutPaymentFragment.validateAllFields(
    amountState: PaymentViewModel,
    layoutPaymentCard: CheckboxInfoBoxBaseBinding,
    scrollContainer: ScrollView,
    layoutErrorBox: ToggleRowBinding,
    onValidationError: () -> Unit,
    onInputStateChanged: () -> Unit
) = bindPaymentCardViews(
    amountState, layoutPaymentCard, scrollContainer, layoutErrorBox, onValidationError, onInputStateChanged
)

/**
 * The payment state observers under the page's name (`bindPaymentCardViews(model, card, scroll,
 * errorBox, infoBox)`) = [PaymentCardFragment.observePaymentState], the same five arguments.
 */
fun CheckoutPaymentFragment.bindPaymentCardViews(
    amountState: PaymentViewModel,
    layoutPaymentCard: CheckboxInfoBoxBaseBinding,
    scrollContainer: ScrollView,
    layoutErrorBox: ToggleRowBinding,
    infoBox: CloseableInfoBoxView
) = observePaymentState(amountState, layoutPaymentCard, scrollContainer, layoutErrorBox, infoBox)

/**
 * The payment page's events no model field holds, one instance per model, like
 * [CheckoutPaymentPageState].
 */
class CheckoutPaymentPageEvents {
    /** Whether the card form's error box is shown; [ErrorBoxLambda] clears it before an info box. */
    val errorBoxVisible = f0<ResultWrapper<Boolean>>()

    /**
     * Whether a failed credit wrapper refresh is reported: [RefreshCreditHandler] drops a
     * REFRESH_CREDIT_WRAPPER failure only while this holds false (unset = reported).
     */
    val creditRefresh = f0<Boolean>()

    /**
     * The answer of the sign-in check before a credit application ([LoginResultHandler]: true
     * fetches the user and opens the application, false shows the unauthorised dialog). Nothing in
     * the tree posts it yet (the page's own credit flow refreshes the token directly).
     */
    val tokenNotify = f0<Boolean>()
}

private val paymentEventsByModel = WeakHashMap<PaymentViewModel, CheckoutPaymentPageEvents>()

val PaymentViewModel.paymentPageEvents: CheckoutPaymentPageEvents
    get() = synchronized(paymentEventsByModel) { paymentEventsByModel.getOrPut(this) { CheckoutPaymentPageEvents() } }

val PaymentViewModel.errorBoxVisible: f0<ResultWrapper<Boolean>> get() = paymentPageEvents.errorBoxVisible
val PaymentViewModel.creditRefresh: f0<Boolean> get() = paymentPageEvents.creditRefresh
val PaymentViewModel.tokenNotify: f0<Boolean> get() = paymentPageEvents.tokenNotify

/** The billing address the customer picked in the manual address dialog ([AddressSelectionListener]). */
class AddressSelectionEvent : f0<AddressDetails2>() {
    /** Sets the picked address (main thread, from the dialog's callback). */
    fun update(address: AddressDetails2) = k(address)
}

private val addressEvents = WeakHashMap<PaymentOptionsState, AddressSelectionEvent>()

val PaymentOptionsState.addressSelected: AddressSelectionEvent
    get() = synchronized(addressEvents) { addressEvents.getOrPut(this) { AddressSelectionEvent() } }

/**
 * Refreshes the tokens of [manager] before the credit application ([CreditAccountCallback]) = the
 * manager's soft login with a forced token refresh ([AuthManager.softLogin]): it answers the
 * callback's onSuccess, or onError with the unauthorised error.
 */
fun AuthManager.Companion.refreshToken(manager: AuthManager, callback: CreditApplicationCallback) =
    manager.softLogin(callback.context, true, callback)

/** [LoginResultHandler]'s name for the soft login with a token refresh ([AuthManager.softLogin], same arguments). */
fun AuthManager.fetchUser(
    context: android.content.Context,
    callTokenRefresh: Boolean,
    callback: com.raltevo.android.vhbuildertools.cart.ResponseCallback?
) = softLogin(context, callTokenRefresh, callback)

/** The bag service's environment helpers under the payment page's name ([ServiceWrapper]'s companion). */
val com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.serviceWrapper: com.raltevo.android.vhbuildertools.hermes.ServiceWrapper.Companion
    get() = com.raltevo.android.vhbuildertools.hermes.ServiceWrapper

/**
 * Whether the page offers the mock credit account dialog instead of the real credit application.
 * GUESSED: in the mock environment ([ServiceWrapper.Companion.isMockEnvironment]).
 */
fun com.raltevo.android.vhbuildertools.hermes.ServiceWrapper.Companion.isMockCreditEnabled(): Boolean =
    isMockEnvironment()

/**
 * The name of the brand's credit account as the payment texts show it ("Open a new %s account",
 * "Pay with %s"): the brand name of the trading title [code], this build's brand for null
 * ([com.raltevo.android.vhbuildertools.brand.FeatureFlags.getTradingTitleName]).
 */
fun com.raltevo.android.vhbuildertools.brand.FeatureFlags.getAccountNumber(code: String?): String =
    getTradingTitleName(code ?: brandCode())

/** [getAccountNumber] under CreditStatusObserver's name (the arrears title's account name; its FeatureFlags is features'). */
fun com.raltevo.android.vhbuildertools.features.FeatureFlags.getDisplayName(code: String?): String =
    com.raltevo.android.vhbuildertools.brand.FeatureFlags.getAccountNumber(code)

/**
 * Whether the services landing page replaces the in-app credit application (the page then opens the
 * credit application web page). The toggle key is GUESSED.
 */
fun com.raltevo.android.vhbuildertools.brand.FeatureFlags.isServicesLandingEnabled(): Boolean =
    com.raltevo.android.vhbuildertools.features.FeatureToggles.instance.isEnabled("feature_services_landing")

/**
 * The manual address dialog's layout choice under the payment page's name (`isEditMode`): the only
 * flag its callers set ([AddressManualDialogFragment.showLineOneFields]). GUESSED by elimination.
 */
var com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment.isEditMode: Boolean
    get() = showLineOneFields
    set(value) {
        showLineOneFields = value
    }

/** The address the manual address dialog opens with (its [AddressManualDialogFragment.savedAddress]). */
var com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment.addressDetails: AddressDetails2?
    get() = savedAddress
    set(value) {
        savedAddress = value
    }

/** The parcel shop chosen for click and collect ([CheckoutCartService._checkoutCart]), as the payment page names it. */
val com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.collectionAddress: com.raltevo.android.vhbuildertools.address5.AddressContainer?
    get() = _checkoutCart

/** The home delivery address as one text = [CheckoutCartService.getAddressSummary]. */
fun com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.deliveryLabel(v4Enabled: Boolean): String =
    getAddressSummary(v4Enabled)

/** A collection point's address as one text (page: `formatAddress(container, true, false)`) = [AddressFormatter.formatAddressLines]. */
fun com.raltevo.android.vhbuildertools.config.AddressFormatter.formatAddress(
    addressContainer: com.raltevo.android.vhbuildertools.address5.AddressContainer?,
    includeName: Boolean,
    showInNewLines: Boolean
): String = formatAddressLines(addressContainer, includeName, showInNewLines)

/** Whether Google Pay is the chosen card method when the credit status arrives ([PaymentOptionsState.gPaySelected]). */
val PaymentViewModel.isGPayPreselected: f0<Boolean> get() = paymentOptions.gPaySelected

/**
 * Preselects the default payment method, the card method row (card or Google Pay) = [selectCard].
 * GUESSED: CreditStatusObserver tracks it as the "cash" method.
 */
fun PaymentViewModel.selectDefaultOption() = selectCard()

/** Preselects the credit account row = [selectCredit]. */
fun PaymentViewModel.selectCreditOption() = selectCredit()

/**
 * The failure sheet of the payment page (`sheet.show(context, adapter, content.button, null)`): a
 * list sheet whose [adapter] (PaymentOptionsAdapter over the whole BottomSheetContent) draws the
 * title, message and [button] row itself, so the sheet gets no title of its own. GUESSED: the
 * button only reaches the sheet through the adapter.
 */
@Suppress("UNUSED_PARAMETER")
fun com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController.show(
    context: android.content.Context,
    adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    button: com.raltevo.android.vhbuildertools.sheetcontent.BottomSheetButton,
    dismiss: (() -> Unit)?
) {
    showListSheet(context, adapter, "", dismiss)
}

/**
 * Called by the payment page once its view is set up (after its toolbar title): the activity sets
 * its toolbar up for the page now shown ([BaseActivityForFragment.configureToolbarForPage]). GUESSED.
 */
fun uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment.onContentReady() = configureToolbarForPage()

/**
 * The page's onSaveInstanceState call (`viewModel.launchCollectInit()`) = [PaymentViewModel.saveState]: the start-up
 * calls' results are kept in the saved state, as the other pages' models are saved from the same callback.
 */
fun PaymentViewModel.launchCollectInit() = saveState()

/** The credit offer the page shows in the new-account section (posted by the page from the account data). */
val com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel.creditOffer: f0<com.raltevo.android.vhbuildertools.credit.CreditOffer>
    get() = synchronized(creditOffers) { creditOffers.getOrPut(this) { f0() } }

private val creditOffers =
    WeakHashMap<com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel, f0<com.raltevo.android.vhbuildertools.credit.CreditOffer>>()


// The credit application web page (the page's openPaymentWebView): the customer's brand site's base URL + the brand page
// path, the same lookup as EnvironmentConfig.getUrlForBrand for another brand (and as CheckoutClickListener3's links).

/** The customer's brand code = [CustomerDetailsResponse.websiteIdentifier], as CheckoutClickListener3's links read it (GUESSED there too). */
val com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse.brandCode: String?
    get() = websiteIdentifier

/**
 * A second code a brand's customers may carry, mapped to the brand's own code before the lookup. No brand's
 * alternate code is in the tree, so none (null: the customer's code is used as it is).
 */
val com.raltevo.android.vhbuildertools.brand.Brand.alternateCode: String?
    get() = null

/** The per-brand config key of the brand with service code [code] = [FeatureFlags.appNameForCode]. */
fun com.raltevo.android.vhbuildertools.brand.FeatureFlags.brandKey(code: String?): String? = appNameForCode(code)

/** One brand's URL entry by its config key = [com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.Companion.parseConfig]. */
fun com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.Companion.findBrand(key: String?): com.raltevo.android.vhbuildertools.config2.SessionToken? =
    parseConfig(key)

/** The brand's site base URL ([com.raltevo.android.vhbuildertools.config2.SessionToken.baseUrl]). */
val com.raltevo.android.vhbuildertools.config2.SessionToken.domain: String?
    get() = baseUrl

/** The brand's page path appended to its base URL ([com.raltevo.android.vhbuildertools.config2.SessionToken.brandPath], as getUrlForBrand). GUESSED. */
val com.raltevo.android.vhbuildertools.config2.SessionToken.creditApplicationPath: String?
    get() = brandPath

/**
 * Opens [url] in the app's web view = [com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView]
 * (same arguments after the context).
 */
fun uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity.Companion.start(
    context: android.content.Context,
    url: String?,
    loginRequired: Boolean,
    activateAccount: Boolean,
    isCashToCredit: Boolean,
    brandCode: String?
) = com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView(
    context, url, loginRequired, activateAccount, isCashToCredit, brandCode
)

/**
 * The page's order price event (`orderPrice`) = the bag as the BFF last returned it
 * ([com.raltevo.android.vhbuildertools.bag3.CheckoutCartService.checkoutCartData]): the order total follows it.
 */
val PaymentViewModel.orderPrice: f0<com.raltevo.android.vhbuildertools.address5.AddressLookupResponse?>
    get() = cartService.checkoutCartData

/** The page's observer of [orderPrice]: each new bag redraws the order total ([CheckoutPaymentFragment.updateOrderPrice]). */
class OrderPriceObserver(private val fragment: CheckoutPaymentFragment) :
    (com.raltevo.android.vhbuildertools.address5.AddressLookupResponse?) -> Unit {
    override fun invoke(cart: com.raltevo.android.vhbuildertools.address5.AddressLookupResponse?) {
        if (fragment.isAdded) fragment.updateOrderPrice()
    }
}
