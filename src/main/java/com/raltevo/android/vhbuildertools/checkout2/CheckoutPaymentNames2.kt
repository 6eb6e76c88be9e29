package com.raltevo.android.vhbuildertools.checkout2

import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.checkout.CheckoutViewModel
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.p1
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding
import java.util.WeakHashMap
import kotlin.reflect.KClass
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView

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
