package com.raltevo.android.vhbuildertools.checkout2

import android.content.Context
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
import com.raltevo.android.vhbuildertools.cart.AccessChecker
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout.PromotionDetailsFetch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.raltevo.android.vhbuildertools.common.CreditAction
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.config2.SessionToken
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.features.FeatureToggles
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.PaymentCreditViewModel
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.paymentsheet.PaymentAdapter
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder
import com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher
import com.raltevo.android.vhbuildertools.address5.AddressContainer
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.cart.DateFormatter
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentMethod
import com.raltevo.android.vhbuildertools.checkout.PaymentState
import com.raltevo.android.vhbuildertools.ey.FirebaseDeliveryMethod
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.pricing.PriceFormatter
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.repository.CartRepository
import com.raltevo.android.vhbuildertools.routing.routeFor
import com.raltevo.android.vhbuildertools.summary.CheckoutSummary
import com.raltevo.android.vhbuildertools.text.StringFormatter
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse
import uk.co.ralvavio.nbrownapp.screens.base.isGooglePayReady
import uk.co.ralvavio.nbrownapp.screens.checkout.checkoutCart
import uk.co.ralvavio.nbrownapp.screens.checkout.getDeliveryConfig
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

// Names the payment page's click listeners (CheckoutClickListener3, PaymentAccountClickListener,
// paymentsheet.CheckoutClickListener), MultiApiResultHandler and the toggle/retry lambdas use for
// members the tree holds under other names.

/**
 * Back to the delivery page from payment ([Navigator.navigateToCheckoutDeliveryMethod] as a change
 * from the payment page). The two further arguments are always null at the call sites.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutActivity.returnToDelivery(isChange: Boolean, unused1: Any?, unused2: Any?) =
    Navigator.navigateToCheckoutDeliveryMethod(this, isChange, false, true, false)

/** The change-details sheet (address, then delivery method) = [CheckoutActivity.showChangeDetails]. */
fun CheckoutActivity.openDeliveryAddress(showMethod: Boolean, isCollectionPoint: Boolean) =
    showChangeDetails(showMethod, isCollectionPoint)

/** The dialler = the page's [CheckoutPaymentFragment.dialPhone]. */
fun CheckoutPaymentFragment.startPhoneCall(phoneNumber: String) = dialPhone(phoneNumber)

/** The arrears flags of the credit account under the click listener's name = the credit section's model. */
val PaymentViewModel.creditDetails: PaymentCreditViewModel get() = creditViewModel

/** Whether the credit account is in arrears = [PaymentCreditViewModel.isCreditArrears]. */
val PaymentCreditViewModel.isInArrears: f0<Boolean> get() = isCreditArrears

/** The phone number the arrears texts give = [PaymentCreditViewModel.phoneText]. */
val PaymentCreditViewModel.contactNumber: f0<CharSequence?> get() = phoneText

/**
 * The arrears sheet's list (CheckoutClickListener3 builds it as `PaymentViewModel(lines, call,
 * model)`, a lost adapter under the model's name) = [PaymentAdapter] (same three parameters).
 */
fun PaymentViewModel(
    dataList: List<Pair<Int, String>>,
    phoneCall: () -> Unit,
    viewModel: PaymentViewModel
): PaymentAdapter = PaymentAdapter(dataList, phoneCall, viewModel)

/**
 * The credit terms / credit information links. In arrears (true), the arrears warning is shown;
 * otherwise the credit section's checkout text. GUESSED: no page member shows these; both read the
 * credit section's own texts in a text sheet.
 */
fun CheckoutPaymentFragment.onCreditTermsClicked(inArrears: Boolean?) = showCreditText(inArrears)

/** As [onCreditTermsClicked]. */
fun CheckoutPaymentFragment.onCreditInfoClicked(inArrears: Boolean?) = showCreditText(inArrears)

private fun CheckoutPaymentFragment.showCreditText(inArrears: Boolean?) {
    val context: Context = r() ?: return
    val sheet: BottomSheetController = getCheckoutActivity()?.dialogHelper ?: return
    val credit = viewModel.creditViewModel
    if (inArrears == true) {
        sheet.showTextSheet(
            context,
            credit.arrearsWarning.d()?.toString().orEmpty(),
            w(StringResources.payment_credit_arrears_fail_payment)
        )
    } else {
        sheet.showTextSheet(
            context,
            credit.checkoutContent.d()?.toString().orEmpty(),
            credit.existPayWithTitle.d()?.toString().orEmpty()
        )
    }
}

/**
 * After a payment method row is chosen: the credit section is redrawn for the choice
 * ([CheckoutPaymentFragment.refreshCreditPaymentState]) and the place-order button re-checked.
 */
fun CheckoutPaymentFragment.Companion.onPaymentMethodSelected(creditSelected: Boolean, fragment: CheckoutPaymentFragment) {
    fragment.refreshCreditPaymentState(creditSelected)
    fragment.updatePlaceOrderEnabled()
}

// Links of the credit section (CheckoutClickListener3 actions 6 and 7).

/** One brand's URL entry by brand code ([EnvironmentConfig.parseConfig] under the code's brand key). */
fun EnvironmentConfig.Companion.findCountryConfig(code: String?): SessionToken? =
    parseConfig(com.raltevo.android.vhbuildertools.brand.FeatureFlags.appNameForCode(code))

/** A base URL with the debug override applied ([EnvironmentConfig.applyOverrideBaseUrl]). */
fun EnvironmentConfig.Companion.buildBaseUrl(domain: String): String = applyOverrideBaseUrl(domain)

/** The make-a-payment page of the brand [code] ([EnvironmentConfig.getUrlForCode]: base URL + codePath). */
fun EnvironmentConfig.Companion.getMakePaymentUrl(code: String): String = getUrlForCode(code)

/** The brand's site base URL ([SessionToken.baseUrl]). */
fun SessionToken.getDomain(): String? = baseUrl

/** The brand's make-a-payment path ([SessionToken.codePath]). */
fun SessionToken.getPaymentPath(): String? = codePath

/** The web view under the click listener's name = [UrlWebViewLauncher.openUrlWebView]. */
fun UrlWebViewLauncher.launch(
    context: Context,
    url: String?,
    loginRequired: Boolean,
    activateAccount: Boolean,
    isCashToCredit: Boolean,
    brandCode: String?
) = openUrlWebView(context, url, loginRequired, activateAccount, isCashToCredit, brandCode)

/** The make-a-payment screen = [Navigator.openMakeAPayment]. */
fun Navigator.showMakePayment() = openMakeAPayment()

/** Goes back one screen in the activity's navigation graph. */
fun NavigationHelper.Companion.popBackStack(navigator: Navigator): Boolean =
    navigator.activity.getNavController().popBackStack()

/** The customer's brand code (the code the brand links are looked up by) = [CustomerDetailsResponse.websiteIdentifier]. GUESSED. */
fun CustomerDetailsResponse.getCountryCode(): String? = websiteIdentifier

/** A remote-config feature switch ([FeatureToggles]). */
fun AccessChecker.Companion.isEnabled(key: String): Boolean = FeatureToggles.instance.isEnabled(key)

// PaymentToggleLambda's names.

/** The signed-in user's data (`userDetails`) = [AuthManager.user]. */
val AuthManager.userDetails get() = user

/** The account reference = [ServiceDataLayerObject.accountRef]. */
val ServiceDataLayerObject.accountReference: String? get() = accountRef

/** The preferences holder is an object; `CartPreferencesHolder.instance` is the object itself. */
val CartPreferencesHolder.instance: CartPreferencesHolder get() = this

/**
 * Clears the card choice when the payment toggle is turned off: no saved card is chosen and the
 * card form is not complete. GUESSED: nothing else in the tree names what the toggle resets.
 */
fun PaymentViewModel.clearState() {
    selectedCardLiveData.k(null)
    cardListController.savedCardSelected.k(false)
    paymentOptions.cardSelectionValid.k(false)
}

// MultiApiResultHandler's names.

/**
 * The trading title Google Pay was set up for: the one whose merchant (MID) details were loaded ([PaymentViewModel.mid],
 * which GooglePayMidDetailsCallback sets), so the payment toggle loads for the customer's own trading title only.
 */
val PaymentViewModel.tradingTitleId: String?
    get() = mid

/** The Google Pay session = [PaymentViewModel.sessionCache]; its `paymentRequest` is the payment being placed. */
val PaymentViewModel.googlePayHelper: SessionCache get() = sessionCache

/** The payment being placed ([SessionCache.session]). */
val SessionCache.paymentRequest: PlaceOrderPayment? get() = session

/**
 * Whether the page may go on after its start-up calls: every failure is one of an optional service, the
 * credit wrapper's or the saved cards' (INIT_CREDIT_WRAPPER, INIT_CARD) that does not close the page. Unless
 * [ignoreOptional], each such failure is posted to the saved cards' listNotify, where the page's
 * ScreenStateHandler shows its service-unavailable sheet (handleApiFailure, the other way to pay).
 * GUESSED: handleApiFailure's two sheets name these two calls, and listNotify is its only caller.
 */
fun PaymentViewModel.canProceed(errors: List<*>, ignoreOptional: Boolean): Boolean {
    val optional = listOf(CheckoutAction.INIT_CREDIT_WRAPPER.ordinal, CheckoutAction.INIT_CARD.ordinal)
    val failures = errors.filterIsInstance<ApiFailObject>()
    if (failures.size < errors.size || failures.any { it.eventEnum !in optional || it.closePageWhenCancel }) return false
    if (!ignoreOptional) failures.forEach { paymentOptions.savedCards.listNotify.k(ResultWrapper(CheckoutAction.entries[it.eventEnum])) }
    return true
}

/** The page state the result handler sets and reads beside [PaymentViewModel]. */
class PaymentClickState {
    /** Posted true once the start-up calls finished and the options are shown. */
    val paymentOptionsLoaded = f0<Boolean>(false)

    /** The cash/credit indicator of the next credit request (set by [onCreditAction]). */
    val creditAction = f0<CreditAction>()
}

private val clickStates = WeakHashMap<PaymentViewModel, PaymentClickState>()

val PaymentViewModel.paymentClickState: PaymentClickState
    get() = synchronized(clickStates) { clickStates.getOrPut(this) { PaymentClickState() } }

val PaymentViewModel.paymentOptionsLoaded: f0<Boolean> get() = paymentClickState.paymentOptionsLoaded

/**
 * A change of the customer's cash/credit indicator (a cash customer became a credit customer): kept
 * as the indicator of the next credit request, and the bag's promotions are asked for again with it
 * (the first commit's [PromotionDetailsFetch], whose callback clears the loading state and posts
 * [PaymentViewModel.promotionDetails]). GUESSED: the fetch as this call's work (the only first-commit
 * caller of either with a [CreditAction]; the fetch's mock answers CONVERT_TO_CREDIT in full).
 */
fun PaymentViewModel.onCreditAction(action: CreditAction) {
    paymentClickState.creditAction.k(action)
    loading.k(ResultWrapper(true))
    viewModelScope.launch { PromotionDetailsFetch(this@onCreditAction, action)(this) }
}

/** Whether the payment toggle is turned off for another trading title: it is cleared. */
fun PaymentViewModel.resetPaymentToggle() {
    paymentToggle.k(false)
}

// CheckoutClickListener3's change-address action (11): the next day click-and-collect sheet.

/** The delivery the bag has chosen = [CheckoutCartService.getSelectedDeliveryOption]. */
fun CheckoutCartService.getDeliveryOption(): CheckoutSummary? = getSelectedDeliveryOption()

/** The chosen collection point ([CheckoutSummary.collectionPoint] of the chosen delivery). */
val CheckoutCartService.collectionStore: AddressContainer?
    get() = getSelectedDeliveryOption()?.collectionPoint

/** Whether the chosen delivery is a collection (next day click and collect when the feature is on). GUESSED = isClickAndCollect. */
val CheckoutSummary.isNextDayCollect: Boolean get() = isClickAndCollect

/** The collection slot = the chosen collection point. */
val CheckoutSummary.collectionSlot: AddressContainer? get() = collectionPoint

/** The collection date (yyyy-MM-dd) of the chosen collection point. */
val CheckoutSummary.collectionDate: String? get() = collectionPoint?.collectDate

/**
 * The collection time slot (hhmm) of the point: the collection point model ([AddressContainer]:
 * cartId, parcelShopId, collectDate, address, isExpress) carries none, so there is no slot and the
 * subtitle keeps its default text.
 */
@Suppress("FunctionOnlyReturningConstant")
fun AddressContainer.getDeliveryWindow(): String? = null

/** A collection date (yyyy-MM-dd) as "EEEE dd MMM"; an unparseable date is shown as it came (as CheckoutActivity.getDeliverySubtitle). */
@Suppress("UNUSED_PARAMETER")
fun PriceFormatter.formatCollectionDate(context: Context, date: String?): String {
    if (date == null) return ""
    return DateFormatter.parse(date, "yyyy-MM-dd")?.let { DateFormatter.format(it, "EEEE dd MMM") } ?: date
}

/** The next day (express) or standard click-and-collect texts from remote config ([getDeliveryConfig]). */
fun RemoteConfig.getNextDayCcCopy(isExpress: Boolean): FirebaseDeliveryMethod? = getDeliveryConfig(isExpress)

/** The title of a delivery method's remote texts. */
fun FirebaseDeliveryMethod.getTitle(): String? = title

/** The collection subtitle with its time slot = [CheckoutActivity.getDeliverySubtitle] (same four parameters). */
fun CheckoutActivity.formatDeliveryWindow(
    isExpress: Boolean,
    deliveryResponse: CheckoutDeliveryResponse?,
    timeSlot: String?,
    shortText: Boolean
): String = getDeliverySubtitle(isExpress, deliveryResponse, timeSlot, shortText)

/** A remote feature switch by key (as the page reads "feature_next_day_click_and_collect"). */
fun StringFormatter.isFeatureEnabled(flags: com.raltevo.android.vhbuildertools.cart.CartSettings.Flags, key: String): Boolean =
    flags.isEnabled(key)

/**
 * The next-day collection change-details sheet's row click is the first commit's [CheckoutBackHandler]
 * (a row but the collection store's, 0, goes back to the delivery page, where the method is chosen; the sheet
 * is closed either way).
 */
typealias ChangeDetailsCallback = CheckoutBackHandler

/**
 * Whether next day click and collect can be offered for the bag: some bag entry has express
 * collection available (the same entries CheckoutActivity.getDeliverySubtitle reads the date from).
 * Run through CoroutineLauncher.runBlocking; the answer is a Boolean.
 */
class NextDayCcAvailabilityTask(@Suppress("UNUSED_PARAMETER") unused: Any?) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        CartRepository.getInstance().checkoutCart.value?.entries
            ?.any { it.expressCollectAvailableItem == true } == true
}

// The page's actions.

/** Starts a checkout action ([PaymentViewModel.checkoutEvents], the channel CreditWrapperObserver starts INIT_CREDIT_WRAPPER on). */
fun CheckoutPaymentFragment.performAction(action: CheckoutAction) {
    viewModel.checkoutEvents.k(ResultWrapper(action))
}

/**
 * The card buttons' action (CheckoutClickListener3's 13, once the saved cards are loaded, and 14) = the page's
 * [CheckoutPaymentFragment.openSavedCards]: the saved-cards sheet (the same title as INIT_CARD's failure sheet,
 * which stands in for it when the cards can't be loaded), where a saved card or Add new card is chosen.
 */
fun CheckoutPaymentFragment.launchCardPayment() = openSavedCards()

/** Shows the new card form, with its Saved card button, in place of the add-card button. */
fun CheckoutPaymentFragment.showCardEntry() {
    binding.layoutPaymentCard.layoutCardForm.root.visibility = android.view.View.VISIBLE
    binding.layoutPaymentCard.layoutCardForm.btnSaveCard.visibility = android.view.View.VISIBLE
    binding.layoutPaymentCard.layoutAddCard.root.visibility = android.view.View.GONE
}

/** The payment method the customer chose on the page (credit row, else Google Pay or card). */
val CheckoutPaymentFragment.paymentDetails: PaymentMethod
    get() = when {
        viewModel.paymentOptions.creditSelectedState.d() == true -> PaymentMethod.Credit
        viewModel.paymentOptions.gPaySelected.d() == true -> PaymentMethod.GPay
        else -> PaymentMethod.Card
    }

// The payment start (MultiApiResultHandler, the options sheet's pay button).

/** The page state the result handler reads beside [PaymentViewModel]. */
class PaymentStartState {
    /** The payment to start once the fraud profile ([CheckoutAction.TX_PROFILE]) has answered. */
    var tmxNextStep: PaymentMethod? = null

    /**
     * The payment to start now, with the Google Pay authorisation for [PaymentMethod.GPay]. No
     * payment call is in the build yet: the page's payment flow observes this.
     */
    val paymentStart = f0<ResultWrapper<Pair<PaymentMethod, com.raltevo.android.vhbuildertools.zy.PaymentMethod?>>>()

    /** The session's card payment settings (checkout type, card enabled); null until a session is loaded. */
    var sessionDetails: PaymentSessionDetails? = null

    /** The chosen saved card. */
    val selectedOption = f0<PaymentOption?>()

    /** Asks the page to show the payment options (saved cards) list. */
    val optionsRequested = f0<ResultWrapper<Boolean>>()
}

/** A checkout session's card payment settings. */
class PaymentSessionDetails(val paymentConfig: PaymentConfig?)

/** Whether the session takes cards: its checkout type (a CardCheckoutType code) and the card switch. */
class PaymentConfig(val checkoutType: String?, val isCardEnabled: Boolean?)

private val startStates = WeakHashMap<PaymentViewModel, PaymentStartState>()

val PaymentViewModel.paymentStartState: PaymentStartState
    get() = synchronized(startStates) { startStates.getOrPut(this) { PaymentStartState() } }

var PaymentViewModel.tmxNextStep: PaymentMethod?
    get() = paymentStartState.tmxNextStep
    set(value) {
        paymentStartState.tmxNextStep = value
    }

fun PaymentViewModel.startGooglePayment(authRequest: com.raltevo.android.vhbuildertools.zy.PaymentMethod?) {
    paymentStartState.paymentStart.k(ResultWrapper(Pair(PaymentMethod.GPay, authRequest)))
    com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.payWithGooglePay(this, authRequest?.paymentToken)
}

fun PaymentViewModel.startCardPayment() {
    paymentStartState.paymentStart.k(ResultWrapper(Pair(PaymentMethod.Card, null)))
    com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.payByCard(this)
}

fun PaymentViewModel.startCreditPayment() {
    paymentStartState.paymentStart.k(ResultWrapper(Pair(PaymentMethod.Credit, null)))
    com.raltevo.android.vhbuildertools.payment3.CheckoutPayments.payWithCredit(this)
}

/**
 * Pays with [method]: the method is kept as the step after the fraud profile and the profile is
 * started ([CheckoutAction.TX_PROFILE] on the checkout actions); MultiApiResultHandler starts the
 * payment when the profile answers.
 */
@Suppress("UNUSED_PARAMETER")
fun PaymentViewModel.Companion.processPayment(
    viewModel: PaymentViewModel,
    showLoading: Boolean,
    method: PaymentMethod,
    fromSheet: Boolean
) {
    if (showLoading) viewModel.loading.k(ResultWrapper(true))
    viewModel.tmxNextStep = method
    viewModel.checkoutEvents.k(ResultWrapper(CheckoutAction.TX_PROFILE))
    com.raltevo.android.vhbuildertools.payment3.FraudProfile.start(viewModel)
}

/** The checkout session the result handler reads the card settings from (run block receiver). */
class PaymentCheckoutSession(private val model: PaymentViewModel) {
    val sessionDetails: PaymentSessionDetails? get() = model.paymentStartState.sessionDetails

    /** Whether card payment is offered = the model's [PaymentViewModel.cardAvailable]. */
    val cardPaymentEnabled: f0<Boolean> get() = model.cardAvailable
}

val PaymentViewModel.checkoutSession: PaymentCheckoutSession get() = PaymentCheckoutSession(this)

/**
 * Loads the payment toggle (Google Pay offered beside the card) and answers [callback] with it:
 * on when Google Pay is ready on the device (the checkout screen's payments client, [isGooglePayReady]), which
 * sets [PaymentOptionsState.googlePayAvailable]. GUESSED: the toggle follows that readiness alone.
 */
fun PaymentViewModel.loadPaymentToggle(activity: CheckoutActivity?, callback: (Boolean) -> Unit) {
    val answer = { ready: Boolean ->
        paymentOptions.googlePayAvailable.k(ready)
        callback(ready)
    }
    if (activity == null) answer(false) else activity.isGooglePayReady(answer)
}

/** Starts the card set-up ([CheckoutAction.INIT_CARD] on the checkout actions). */
@Suppress("UNUSED_PARAMETER")
fun PaymentViewModel.initCard(showLoading: Boolean) {
    if (showLoading) loading.k(ResultWrapper(true))
    checkoutEvents.k(ResultWrapper(CheckoutAction.INIT_CARD))
}

/** The pay button's enabled state ([PaymentState.isButtonActive]) as live data. */
val PaymentState.enabled: f0<Boolean> get() = f0(isButtonActive)

// PaymentOptionDisplayObserver's names.

/** A saved card is chosen: it is the card choice, complete, and the card row is selected. */
@Suppress("UNUSED_PARAMETER")
fun PaymentOptionsState.selectPaymentOption(host: HostActivity, option: PaymentOption) {
    optionStates(this).selectedOption.k(option)
    cardSelectionValid.k(true)
    cardSelected.k(true)
    gPaySelected.k(false)
}

/** Asks the page to show the payment options list. */
@Suppress("UNUSED_PARAMETER")
fun PaymentOptionsState.showOptions(host: HostActivity, preselect: Boolean, noChoice: Boolean) {
    optionStates(this).optionsRequested.k(ResultWrapper(noChoice))
}

/** The saved card chosen in the saved-cards sheet, if any; a new card entered instead clears it. */
var PaymentOptionsState.selectedSavedCard: PaymentOption?
    get() = optionStates(this).selectedOption.d()
    set(value) = optionStates(this).selectedOption.k(value)

private val optionStateHolders = WeakHashMap<PaymentOptionsState, PaymentStartState>()

private fun optionStates(state: PaymentOptionsState): PaymentStartState =
    synchronized(optionStateHolders) { optionStateHolders.getOrPut(state) { PaymentStartState() } }

/** LiveData's value under the decompiled name `d()` (androidx LiveData, e.g. [AuthManager.userDataState]). */
internal fun <T> androidx.lifecycle.LiveData<T>.d(): T? = value

// The payment load (PaymentRetryLambda, CheckoutClickListener3's reload actions).

/**
 * (Re)starts the payment page's start-up calls: the previous answers are dropped (so
 * MultiApiResultHandler waits for the new ones), the loading state is posted when [showLoading],
 * and the customer details, credit wrapper (initialised on a first or forced load, else refreshed)
 * and card set-up are asked for on the checkout actions ([PaymentViewModel.checkoutEvents]).
 * GUESSED: no loader is in the build; the set of calls is the start-up actions whose answer
 * handlers the tree has (InitCustomerDetailsErrorHandler, CreditWrapperObserver, InitCardErrorHandler).
 */
fun PaymentViewModel.refreshPaymentData(showLoading: Boolean, isFirstLoad: Boolean, forceRefresh: Boolean) {
    apiResults.clear()
    if (showLoading) loading.k(ResultWrapper(true))
    checkoutEvents.k(ResultWrapper(CheckoutAction.INIT_CUSTOMER_DETAILS))
    checkoutEvents.k(
        ResultWrapper(
            if (isFirstLoad || forceRefresh) CheckoutAction.INIT_CREDIT_WRAPPER
            else CheckoutAction.REFRESH_CREDIT_WRAPPER
        )
    )
    checkoutEvents.k(ResultWrapper(CheckoutAction.INIT_CARD))
}

/** Reloads the payment options after a change (not a first load, not forced), showing the loading state. */
fun PaymentViewModel.reloadPayment() = refreshPaymentData(true, false, false)

// PaymentAccountClickListener's credit account texts.

/** The credit brand's "how it works" details: its features and its dark logo. */
class CreditBrandDetails(
    private val features: List<String> = emptyList(),
    private val darkBrandedLogoImageUrl: String? = null
) {
    fun getFeatures(): List<String> = features
    fun getDarkBrandedLogoImageUrl(): String? = darkBrandedLogoImageUrl
}

/** The credit brand status as loaded for the account screens. */
class CreditBrandStatus(val status: CreditBrandDetails?)

private val creditBrandStatus = f0<CreditBrandStatus?>()

/**
 * The credit brand status of the account repository (one repository instance in the app). Nothing
 * in the build loads it yet: the features sheet shows no features and no logo until it is posted.
 */
val com.raltevo.android.vhbuildertools.sorting.AccountRepository.statusLiveData: f0<CreditBrandStatus?>
    get() = creditBrandStatus

/** The credit account's commercial words (the text the pay-with-account sheet shows). */
class CreditAccountInfo(private val commercialWords: String? = null) {
    fun getCommercialWords(): String? = commercialWords
}

/** The credit account status: its account info. */
class CreditAccountState(val accountInfo: CreditAccountInfo?)

/** The credit state of the payment page: the account status once loaded (none posts it in the build yet). */
class PaymentCreditState {
    val creditStatusLiveData = f0<CreditAccountState?>()
}

private val creditStates = WeakHashMap<PaymentViewModel, PaymentCreditState>()

val PaymentViewModel.creditState: PaymentCreditState
    get() = synchronized(creditStates) { creditStates.getOrPut(this) { PaymentCreditState() } }

/** The features sheet = a list sheet ([BottomSheetController.showListSheet]). */
fun BottomSheetController.showPaymentFeatures(
    context: Context,
    adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>,
    title: String,
    dismiss: (() -> Unit)?
) {
    showListSheet(context, adapter, title, dismiss)
}
