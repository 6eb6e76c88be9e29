/*
 * Drives the checkout payment screen: it builds the data binding, attaches click listeners and
 * observers that route user actions and view-model changes through PaymentViewModel, and writes
 * derived values back into that view model. A typical pass runs O, which inflates the binding,
 * then b0, which wires the views and observers, then Z and a0, which attach and detach the
 * card-number watcher, and X, which refreshes delivery labels and reloads payment data. Card
 * versus Google Pay selection, place-order enablement, credit-account display and the credit
 * application route are decided here from view-model and cart state. API failures surface as alert
 * dialogs or bottom sheets hosted by the checkout activity.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltefen.mobile.Glassbox
import com.raltevo.android.vhbuildertools.accounts.RepositoryRegistry
import com.raltevo.android.vhbuildertools.paymentsheet.FeaturesAdapter
import com.raltevo.android.vhbuildertools.paymentsheet.PaymentOptionsAdapter
import com.raltevo.android.vhbuildertools.config.AddressFormatter
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics.CreditEvent
import com.raltevo.android.vhbuildertools.analytics.DeliveryTypeValue
import com.raltevo.android.vhbuildertools.analytics.PaymentOptionEvent
import com.raltevo.android.vhbuildertools.analytics.PaymentOptionType
import com.raltevo.android.vhbuildertools.analytics.WarningShownEvent
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import com.raltevo.android.vhbuildertools.auth.AuthManagerProvider
import com.raltevo.android.vhbuildertools.authstate.AuthStateManager
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder
import com.raltevo.android.vhbuildertools.bagui.DismissHandler
import com.raltevo.android.vhbuildertools.bagui.SavedCardMapper
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetController
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.brand.BrandName
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.card.CardNumberTextWatcher
import com.raltevo.android.vhbuildertools.card.CreditAccountStatus
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.common.HtmlHelper
import com.raltevo.android.vhbuildertools.credit.CreditOffer
import com.raltevo.android.vhbuildertools.credit.CreditOfferContent
import com.raltevo.android.vhbuildertools.customer.CustomerDetails
import com.raltevo.android.vhbuildertools.databinding.FragmentCheckoutPaymentBinding
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.makepayment2.DialogCancelHandler
import com.raltevo.android.vhbuildertools.makepayment2.DialogClickHandler
import com.raltevo.android.vhbuildertools.makepayment4.FailDialogClickListener
import com.raltevo.android.vhbuildertools.features.FeatureToggles
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.videobanner.InfoBarColor
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.payment.ApiFailEvent
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.paymentcard.CardValidationResult
import com.raltevo.android.vhbuildertools.paymentcard.PaymentCardHelper
import com.raltevo.android.vhbuildertools.sheetcontent.BottomSheetButton
import com.raltevo.android.vhbuildertools.sheetcontent.BottomSheetContent

import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForFragment
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.AccessTokenPayload
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

import java.io.IOException
import java.math.BigDecimal
import javax.inject.Inject

class CheckoutPaymentFragment : HiltActivityFragment() {

    /**
     * Created in Z and removed again in a0; it stays null until Z has run, which is why a0 checks
     * it before removing.
     */
    var cardNumberWatcher: CardNumberTextWatcher? = null
    /**
     * Set true once O has assigned binding; binding is lateinit, so touching it before O runs
     * throws.
     */
    var isViewInflated = false
    var creditFlowHandled = false
    /**
     * When true, X sets isFirstLoad back to true before calling loadPayment, so a resume reloads
     * as if it were the first load.
     */
    var reloadOnResume = false
    var customerDetails: CustomerDetails? = null
    var returnedFromWebView = false

    /**
     * Both injected members are lateinit, so any method that uses them must run after injection.
     */
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var paymentConfigManager: AuthManager

    lateinit var binding: FragmentCheckoutPaymentBinding

    /**
     * Created in init so it exists from construction; the PaymentViewModel itself is only fetched
     * when the viewModel getter first reads this value.
     */
    val viewModelLazy: com.raltevo.android.vhbuildertools.g6.p1

    init {
        val ownerProducer = FragmentOwnerLambda(this)
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must be resolved on one thread
        // only.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSupplier(ownerProducer))
        viewModelLazy = com.raltevo.android.vhbuildertools.zs.q0.L(
            this,
            PaymentViewModel::class,
            OwnerStoreLambda(ownerLazy),
            OwnerExtrasLambda(null, ownerLazy),
            ViewModelFactoryLambda(this, ownerLazy)
        )
    }

    val savedCardDialogHelper = SavedCardMapper
    val bottomSheetHelper = BottomSheetPresenter()
    /**
     * Taken once at construction; every cart lookup in this fragment goes through this reference.
     */
    val basketManager: CheckoutCartService = CheckoutCartService.getInstance()
    val errorBottomSheet = BottomSheetPresenter()
    val paymentOptionHelper = ContactUsSheetBinder()
    val storeLocatorHelper: EnvironmentConfig = EnvironmentConfig.getInstance()
    /**
     * Passed as the third argument of loadPayment in X; set true in b0 when there is no saved
     * state and in X when reloadOnResume is set.
     */
    var isFirstLoad = true

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shows a fixed message taken from BagError.UNAUTHORIZED_ERROR with only a cancel button,
     * whose clicks go to DialogButtonListener with this fragment and 0.
     */
    fun showUnauthorizedErrorDialog(context: Context) {
        val builder = com.raltevo.android.vhbuildertools.o.h(context, R.style.NBAlertDialog)
        builder.a(R.string.something_went_wrong)
        builder.a.f = BagError.UNAUTHORIZED_ERROR.errorMessage
        builder.setNegativeButton(R.string.error_cancel_action, DialogButtonListener(this, 0)).b()
    }

    /**
     * A null creditAvailable counts as having an account, so with showCredit true and no value
     * yet, the button text becomes place_order rather than payment_credit_apply_now.
     */
    fun refreshCreditPaymentState(showCredit: Boolean) {
        val hasCreditAccount = viewModel.creditViewModel.creditAvailable.d()
        updateCreditPaymentState(showCredit, hasCreditAccount ?: true)
    }

    /**
     * When r() gives null, no dialog is built. Both the cancel button and the cancel handler get
     * apiFail, so dismissing either way reports the same failure.
     */
    fun showApiErrorDialog(apiFail: ApiFailObject, retryAction: () -> Unit) {
        val context = r()
        if (context != null) {
            val builder = com.raltevo.android.vhbuildertools.o.h(context, R.style.NBAlertDialog)
            builder.a(R.string.something_went_wrong)
            builder.a.f = apiFail.message
            val errorBuilder = builder.setNegativeButton(
                R.string.error_cancel_action,
                DialogClickHandler(apiFail, this)
            )
            errorBuilder.a.n = DialogCancelHandler(apiFail, this)
            // Only network failures can be retried
            if (apiFail.code == BagError.NETWORK_ERROR.errorCode) {
                // retryAction is not run here; it is handed to FailDialogClickListener. For any
                // other error code the dialog has only the cancel button.
                errorBuilder.setPositiveButton(
                    R.string.error_retry_action,
                    FailDialogClickListener(retryAction, this, apiFail, 2)
                )
            }
            errorBuilder.b()
        }
    }

    /**
     * ACTION_DIAL only opens a dialler with the number filled in and places no call; the number
     * goes into the tel: URI as given.
     */
    fun dialPhone(phoneNumber: String) {
        try {
            o0(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            })
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial; the tap does nothing.
        }
    }

    /**
     * Click and collect is checked first and wins over deliveryType: a click-and-collect summary
     * with STANDARD delivery still reports DELIVERY_TYPE_CC. A null summary or any other delivery
     * type gives null.
     */
    fun deliveryTypeAnalyticsValue(): DeliveryTypeValue? {
        val cartService = basketManager
        val summary = cartService.currentSummary()
        if (summary != null && summary.isClickAndCollect) {
            return DeliveryTypeValue.DELIVERY_TYPE_CC
        }
        return when (cartService.currentSummary()?.deliveryType) {
            DeliveryType.STANDARD -> DeliveryTypeValue.DELIVERY_TYPE_STANDARD
            DeliveryType.NEXT_DAY -> DeliveryTypeValue.DELIVERY_TYPE_NEXT_DAY
            DeliveryType.NOMINATED -> DeliveryTypeValue.DELIVERY_TYPE_NOM
            else -> null
        }
    }

    /**
     * Prefers the checkout activity's price formatter with its own locale. Without one it falls
     * back to the currency_symbol string plus two decimals, so 12.5 becomes the symbol followed by
     * 12.50; String.format then uses the default locale for the decimal separator.
     */
    fun formatPrice(decimal: BigDecimal): String {
        val activity: CheckoutActivity? = checkoutActivity()
        if (activity != null) {
            val formatter = activity.priceFormatter()
            if (formatter != null) {
                return formatter.format(decimal, formatter.locale)
            }
        }
        val currencySymbol = w(R.string.currency_symbol)
        return currencySymbol + String.format("%.2f", decimal)
    }

    /**
     * Each read goes through the lazy holder and casts, so the first read is where the view model
     * is created or found.
     */
    val viewModel: PaymentViewModel
        get() = viewModelLazy.value as PaymentViewModel

    /**
     * With mock credit enabled it only shows a mock create-account dialog whose two buttons go to
     * DialogButtonListener with 3 and 4. Otherwise it logs APPLY_STARTED and chooses between
     * refreshing the token through CreditAccountCallback and opening the credit web page.
     */
    fun startCreditFlow() {
        if (basketManager.serviceWrapper.isMockCreditEnabled()) {
            val builder = com.raltevo.android.vhbuildertools.o.h(g0(), R.style.NBAlertDialog)
                .setTitle(w(R.string.mock_create_credit_account))
            builder.a.f = w(R.string.mock_create_credit_account_desc)
            builder.setPositiveButton(
                R.string.mock_create_credit_account_positive_button,
                DialogButtonListener(this, 3)
            ).setNegativeButton(
                R.string.mock_create_credit_account_negative_button,
                DialogButtonListener(this, 4)
            ).create().show()
        } else {
            val context = r()
            if (context != null) {
                analyticsService.logEvent(CreditEvent.APPLY_STARTED)
                // The credit application route is on only while the services landing flag is off.
                val creditApplicationEnabled = !FeatureFlags.isServicesLandingEnabled()
                val requireCtx = h0()
                // A null token leaves scopes null, which leads to the web page route.
                val accessToken = AuthStateManager.getInstance(requireCtx).currentState.accessToken
                val moshi = com.raltevo.android.vhbuildertools.moshi.Moshi(com.raltevo.android.vhbuildertools.moshi.Moshi.Builder())
                // Reads the granted scopes from the payload part of the access token
                var scopes: List<String>? = null
                if (accessToken != null) {
                    // Takes the second dot-separated segment; a token with no dot gives null here,
                    // and the scopes stay unset.
                    val payloadPart = accessToken.split('.').getOrNull(1)
                    if (payloadPart != null) {
                        val decoded = com.raltevo.android.vhbuildertools.fu.o.a(payloadPart)
                        if (decoded != null) {
                            val json = decoded.s(Charsets.UTF_8)
                            if (json != null) {
                                // A parse failure is dropped, so scopes stay null and the web page
                                // route is taken.
                                try {
                                    val payload = moshi.a(AccessTokenPayload::class.java).b(json)
                                    if (payload != null) {
                                        scopes = payload.scopes
                                    }
                                } catch (e: IOException) {
                                }
                            }
                        }
                    }
                }
                // Example: with the services landing flag off and scopes containing
                // consumer-credit, the token is refreshed; with the flag on, or without that
                // scope, openPaymentWebView runs with the context cast to HostActivity.
                val tokenScopes = scopes ?: emptyList()
                if (creditApplicationEnabled && tokenScopes.contains("consumer-credit")) {
                    AuthManager.refreshToken(AuthManagerProvider.get(), CreditAccountCallback(this, context))
                } else {
                    openPaymentWebView(context as HostActivity)
                }
            }
        }
    }

    /**
     * Inflates fragment_checkout_payment without attaching it to group, keeps the binding, marks
     * isViewInflated and returns binding.t0_2 as the view.
     */
    override fun O(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.O(inflater, group, bundle)
        binding = com.raltevo.android.vhbuildertools.l5.h.b(
            inflater,
            R.layout.fragment_checkout_payment,
            group,
            false
        ) as FragmentCheckoutPaymentBinding
        binding.u(this)
        isViewInflated = true
        return binding.t0_2
    }

    /**
     * Delegates to PaymentCardHelper.validateCard with the card layout, scroll container and error
     * box. showErrors and scrollToError decide whether problems are shown and scrolled to, and
     * ErrorBoxScrollAction gets this fragment for the scrolling.
     */
    fun validatePaymentCard(showErrors: Boolean, scrollToError: Boolean): CardValidationResult {
        val paymentViewModel = viewModel
        val cardLayout = binding.layoutPaymentCard
        val scrollView = binding.scrollContainer
        val errorBox = binding.layoutErrorBox
        return PaymentCardHelper.validateCard(
            this,
            paymentViewModel,
            cardLayout,
            scrollView,
            errorBox,
            showErrors,
            scrollToError,
            ErrorBoxScrollAction(this),
            32
        )
    }

    /**
     * Wraps the general error text and the given resource id in a SnackbarMessage inside a
     * ResultWrapper for snackbarResult, whose observer is registered in b0.
     */
    fun postGeneralError(errorMessageResId: Int) {
        viewModel.snackbarResult.l(
            ResultWrapper(
                SnackbarMessage(
                    TextOrResId(BagError.GENERAL_ERROR.errorMessage),
                    errorMessageResId
                )
            )
        )
    }

    /**
     * The view model is told about the selection first. The flag swap, the card analytics event
     * and the place-order update happen only when cardSelected is not already true, so choosing
     * the card again logs nothing.
     */
    fun onPaymentCardSelected(selected: Boolean?) {
        if (selected == true) {
            viewModel.selectPaymentCard()
        } else {
            viewModel.deselectPaymentCard()
        }

        if (viewModel.paymentOptions.cardSelected.d() != true) {
            viewModel.paymentOptions.cardSelected.k(true)
            viewModel.paymentOptions.gPaySelected.k(false)

            analyticsService.logEvent(PaymentOptionEvent(PaymentOptionType.PAYMENT_OPTION_CARD))

            updatePlaceOrderEnabled()
        }
    }

    /**
     * Mirrors onPaymentCardSelected for Google Pay: it calls the same view-model methods, then
     * swaps the flags, logs the Google Pay event and updates place-order only when gPaySelected is
     * not already true.
     */
    fun onGPaySelected(selected: Boolean?) {
        if (selected == true) {
            viewModel.selectPaymentCard()
        } else {
            viewModel.deselectPaymentCard()
        }

        if (viewModel.paymentOptions.gPaySelected.d() != true) {
            viewModel.paymentOptions.cardSelected.k(false)
            viewModel.paymentOptions.gPaySelected.k(true)

            analyticsService.logEvent(PaymentOptionEvent(PaymentOptionType.PAYMENT_OPTION_GPAY))

            updatePlaceOrderEnabled()
        }
    }

    /**
     * Formats the credit order total the same way as formatPrice, puts it into the unsuccessful
     * message, bolds part of it and shows it as an ALERT info box with an empty title. It then
     * retitles the payment as pay_in_full, refreshes payment options with false, false and the
     * cart order total, and records partPaymentFailed so later code can tell the part payment
     * failed.
     */
    fun showPartPaymentUnsuccessful() {
        val orderTotal = viewModel.creditViewModel.orderTotal()
        val message = w(R.string.part_payment_order_unsuccessful_desc)
        val activity = checkoutActivity()
        val formatter = activity?.priceFormatter()
        val formattedTotal = if (formatter != null) {
            formatter.format(orderTotal, formatter.locale)
        } else {
            w(R.string.currency_symbol) + String.format("%.2f", orderTotal)
        }
        val text = String.format(message, formattedTotal)
        val builder = SpannableStringBuilder(text)
        val currencySymbol = w(R.string.currency_symbol)
        // Bold from the amount up to the first comma
        val start = text.indexOf(currencySymbol)
        val end = text.indexOf(",")
        builder.setSpan(StyleSpan(1), start, end, 17)
        PaymentCardHelper.showInfoBox(
            binding.layoutOrderInfoBox,
            binding.scrollContainer,
            "",
            builder,
            InfoBarColor.ALERT
        )
        binding.layoutPlaceOrder.tvPaymentTitle.text = w(R.string.pay_in_full)
        // paymentViewModel and totalsViewModel are the same view model instance.
        val paymentViewModel = viewModel
        val totalsViewModel = viewModel
        paymentViewModel.refreshPaymentOptions(false, false, totalsViewModel.cartService.orderTotal(null, true))
        viewModel.partPaymentFailed = true
    }

    /**
     * The customer's brand code is used, except that the HOMEESSENTIALS alternate code is swapped
     * for its main code. The brand found for it supplies the domain for the base URL and the
     * credit application path that is appended to it. A missing customer or brand gives empty text
     * instead of failing.
     */
    fun openPaymentWebView(hostActivity: HostActivity) {
        val customer = basketManager.customerDetails
        val brandCode = customer?.brandCode ?: ""
        val homeEssentials = BrandName.HOMEESSENTIALS
        val code = if (brandCode == homeEssentials.alternateCode) homeEssentials.code else brandCode
        EnvironmentConfig.getInstance()
        val brand = EnvironmentConfig.findBrand(FeatureFlags.brandKey(code))
        val baseUrl = EnvironmentConfig.buildBaseUrl(brand?.domain ?: "")
        val url = baseUrl + (brand?.creditApplicationPath ?: "")
        UrlWebViewActivity.start(hostActivity, url, true, false, true, code)
    }

    /**
     * Example: with Google Pay selected and gPayEnabled still null, the button stays disabled even
     * if the card selection is valid.
     */
    fun updatePlaceOrderEnabled() {
        val cardValid = viewModel.paymentOptions.cardSelectionValid.d()
        // With Google Pay selected, placing an order needs gPayEnabled to be true. Otherwise it
        // needs a valid card selection. A null value counts as false.
        val enabled = if (viewModel.paymentOptions.gPaySelected.d() == true) {
            viewModel.paymentOptions.gPayEnabled.d() == true
        } else {
            cardValid == true
        }
        // A fresh ResultWrapper is stored on every call, even when the value has not changed.
        viewModel.paymentOptions.placeOrderEnabled.k(ResultWrapper(enabled))
    }

    /**
     * Hides the order-level info box and the one inside the payment card layout.
     */
    fun hideInfoBoxes() {
        PaymentCardHelper.hideInfoBox(binding.layoutOrderInfoBox)
        PaymentCardHelper.hideInfoBox(binding.layoutPaymentCard.layoutPaymentCardInfoBox)
    }

    /**
     * Called from b0 only when restoring from a saved bundle; both buttons share
     * PaymentClickListener, told apart by 4 for place order and 5 for Google Pay.
     */
    fun bindClickListeners() {
        binding.layoutPlaceOrder.btnPlaceOrder.setOnClickListener(PaymentClickListener(this, 4))
        binding.layoutPlaceOrder.btnGooglePay.setOnClickListener(PaymentClickListener(this, 5))
    }

    override fun X() {
        V0 = true

        // When updateOnResume is set, this resume only clears the flag and skips the reload; the
        // next resume reloads.
        if (!viewModel.updateOnResume) {
            val paymentViewModel = viewModel
            val collectFromText = w(R.string.next_day_cc_collect_from)
            val cartService = paymentViewModel.cartService
            val summary = cartService.currentSummary()
            var label: String?
            if (summary != null && summary.isClickAndCollect) {
                label = AddressFormatter.formatAddress(cartService.collectionAddress, true, false)
                if (FeatureToggles.instance.isEnabled("feature_next_day_click_and_collect")) {
                    label = "$collectFromText: $label"
                }
            } else {
                label = cartService.deliveryLabel(false)
            }
            paymentViewModel.nextDayLabel.k(label)
            // collectOrder and updateOrderPrice run before loadPayment, so the order total shown
            // is recomputed from the cart before payment data loads.
            paymentViewModel.collectOrder()
            updateOrderPrice()

            if (reloadOnResume) {
                isFirstLoad = true
            }

            viewModel.loadPayment(false, false, isFirstLoad)
        } else {
            viewModel.updateOnResume = false
        }
    }

    /**
     * r() is cast to a nullable HostActivity, and the sheet is null when there is no checkout
     * activity; both go to SavedCardMapper as they are.
     */
    fun openSavedCards() {
        val context = r()
        val activity = checkoutActivity()
        val sheet = activity?.bottomSheet
        val title = w(R.string.payment_saved_card)
        val callback = SavedCardCallback(this)
        savedCardDialogHelper.showSavedCards(context as HostActivity?, sheet, title, callback)
    }

    /**
     * outState is not written; the only effect is launchCollectInit on the view model.
     */
    override fun Y(outState: Bundle) {
        viewModel.launchCollectInit()
    }

    /**
     * Clears isRefreshing first so a refresh in progress ends on any failure. Only
     * INIT_CREDIT_WRAPPER and INIT_CARD build sheet content; every other event shows nothing. A
     * null creditCheckout counts as false and sets whether the sheet button is primary.
     */
    fun handleApiFailure(apiFailEvent: ApiFailEvent) {
        viewModel.isRefreshing = false
        val creditCheckout = viewModel.creditCheckout.d()
        val isCreditAvailable = creditCheckout ?: false
        val content = when (apiFailEvent) {
            ApiFailEvent.INIT_CREDIT_WRAPPER -> {
                val title = w(R.string.payment_credit_service_error_bs_title)
                val body = w(R.string.payment_credit_service_error_bs_content)
                val label = w(R.string.pay_by_card)
                BottomSheetContent(
                    title,
                    body,
                    BottomSheetButton(label, isPrimary = isCreditAvailable, endIcon = R.drawable.ic_google_pay_btn_icon)
                )
            }
            ApiFailEvent.INIT_CARD -> {
                val title = w(R.string.payment_saved_card)
                val body = w(R.string.payment_card_service_error_bs_content)
                val label = w(R.string.add_new_card)
                BottomSheetContent(
                    title,
                    body,
                    BottomSheetButton(
                        label,
                        R.drawable.ic_plus_circle_black,
                        isCreditAvailable,
                        R.drawable.ic_google_pay_btn_icon
                    )
                )
            }
            else -> null
        }

        // The sheet needs both a context from r() and the activity's bottom sheet. Its dismiss
        // listener reports to the same ApiFailSheetCallback as the options adapter, given 0.
        if (content != null) {
            val context = r()
            val activity = checkoutActivity()
            val sheet: BottomSheetController? = activity?.bottomSheet
            val callback = ApiFailSheetCallback(this, apiFailEvent)
            if (context != null) {
                val optionIds = arrayListOf(0, 1)
                val adapter = PaymentOptionsAdapter(optionIds, content, callback)
                sheet?.show(context, adapter, content.button, null)
                sheet?.dialog?.setOnDismissListener(DismissHandler(callback, 0))
            }
        }
    }

    /**
     * Attaches a new CardNumberTextWatcher to the card number field with its card type image; a0
     * removes it again.
     */
    override fun Z() {
        V0 = true
        val cardNumberInput = binding.layoutPaymentCard.layoutCardForm.layoutCardNumber.etContent
        val cardTypeImage = binding.layoutPaymentCard.layoutCardForm.layoutCardNumber.ivCardTypeImage
        cardNumberWatcher = CardNumberTextWatcher(cardNumberInput, cardTypeImage)
        binding.layoutPaymentCard.layoutCardForm.layoutCardNumber.etContent.addTextChangedListener(cardNumberWatcher)
    }

    /**
     * Three outcomes: credit not shown, which clears the credit text and over-limit state and
     * shows place_order; credit shown but not available, which clears the text and state but picks
     * the button text from hasCreditAccount; credit shown and available, which fills in amounts as
     * below.
     */
    fun updateCreditPaymentState(showCredit: Boolean, hasCreditAccount: Boolean) {
        if (showCredit) {
            if (viewModel.creditViewModel.creditAvailable.d() == true) {
                var availableCredit: BigDecimal =
                    viewModel.creditViewModel.creditDetails?.account?.availableCredit ?: BigDecimal.ZERO
                // A new account shows its available credit, forced to zero when the status is
                // CREDIT_RESTRICTED, and is never over the limit.
                val isNewAccount = viewModel.creditViewModel.isNewAccount.d() == true
                if (isNewAccount) {
                    val availableCreditText = viewModel.creditViewModel.availableCreditText
                    val status = viewModel.creditViewModel.creditDetails?.account?.status
                    if (status == CreditAccountStatus.CREDIT_RESTRICTED.code) {
                        availableCredit = BigDecimal.ZERO
                    }
                    availableCreditText.k(formatPrice(availableCredit))
                    viewModel.creditViewModel.overCreditLimit.k(false)
                } else {
                    // A missing limit counts as 0, so any positive order total is then over the
                    // limit.
                    val creditLimit = viewModel.creditViewModel.creditDetails?.account?.creditLimit ?: 0
                    val orderTotal = viewModel.creditViewModel.orderTotal()
                    val activity = checkoutActivity()
                    val formatter = activity?.priceFormatter()
                    val formattedLimit = if (formatter != null) {
                        formatter.format(BigDecimal.valueOf(creditLimit.toLong()), formatter.locale)
                    } else {
                        null
                    }
                    var formattedTotal: String? = null
                    val totalActivity = checkoutActivity()
                    if (totalActivity != null) {
                        val totalFormatter = totalActivity.priceFormatter()
                        if (totalFormatter != null) {
                            formattedTotal = totalFormatter.format(orderTotal, totalFormatter.locale)
                        }
                    }
                    viewModel.creditViewModel.availableCreditText.k(formatPrice(availableCredit))
                    // Example: limit 500 with total 520.00 sets overCreditLimit to true.
                    // BigDecimal comparison ignores scale, so a total of 500.00 against 500 is not
                    // over.
                    viewModel.creditViewModel.overCreditLimit.k(orderTotal > BigDecimal.valueOf(creditLimit.toLong()))
                    val creditLimitWarning = viewModel.creditViewModel.creditLimitWarning
                    val warning = String.format(
                        w(R.string.payment_credit_limit_exceed_warning),
                        formattedLimit,
                        formattedTotal
                    )
                    creditLimitWarning.k(HtmlHelper.fromHtml(warning))
                    // The warning analytics event is logged only when both amounts could be
                    // formatted, which needs the activity's price formatter, and the account is
                    // existing, available and over its limit.
                    if (formattedLimit != null && formattedTotal != null &&
                        viewModel.creditViewModel.creditAvailable.d() == true &&
                        viewModel.creditViewModel.isNewAccount.d() == false &&
                        viewModel.creditViewModel.overCreditLimit.d() == true
                    ) {
                        val analytics = analyticsService
                        val eventText = String.format(
                            w(R.string.payment_over_credit_limit_warning_analytics_event),
                            formattedLimit,
                            formattedTotal
                        )
                        analytics.logEvent(WarningShownEvent(eventText))
                    }
                }
            } else {
                viewModel.creditViewModel.availableCreditText.k("")
                viewModel.creditViewModel.overCreditLimit.k(false)
            }
            viewModel.placeOrderButtonText.k(
                if (hasCreditAccount) w(R.string.place_order) else w(R.string.payment_credit_apply_now)
            )
        } else {
            viewModel.creditViewModel.availableCreditText.k("")
            viewModel.creditViewModel.overCreditLimit.k(false)
            viewModel.placeOrderButtonText.k(w(R.string.place_order))
        }
    }

    /**
     * Detaches the watcher added in Z, if one was created.
     */
    override fun a0() {
        V0 = true
        val watcher = cardNumberWatcher
        if (watcher != null) {
            binding.layoutPaymentCard.layoutCardForm.layoutCardNumber.etContent.removeTextChangedListener(watcher)
        }
    }

    override fun b0(view: View, bundle: Bundle?) {
        super.b0(view, bundle)

        // The view model is bound before the listeners and observers below, which all read it.
        binding.setViewModel(viewModel)
        binding.layoutCheckoutHeader.btnChange.setOnClickListener(PaymentClickListener(this, 11))
        binding.layoutDeliverySummary.btnEditDelivery.setOnClickListener(PaymentClickListener(this, 0))
        binding.layoutCreditPayment.layoutCreditAccount.btnSelectAccount.setOnClickListener(PaymentClickListener(this, 9))
        viewModel.placeOrderButtonText.k(w(R.string.place_order))
        binding.layoutDeliverySummary.btnEditAddress.setOnClickListener(PaymentClickListener(this, 12))

        // The credit offer, feature list and credit buttons are wired only when cardPaymentOnly is
        // not true.
        if (viewModel.creditViewModel.cardPaymentOnly.d() != true) {
            val accountNumber = FeatureFlags.getAccountNumber(null)
            val newCreditHeader = String.format(w(R.string.payment_credit_open_new_account), accountNumber)
            val payWithTitle = String.format(w(R.string.payment_credit_pay_with_account), accountNumber)

            val creditViewModel = viewModel.creditViewModel
            creditViewModel.payWithTitle.k(payWithTitle)
            val accountRepository = RepositoryRegistry.accountRepository
            val offer = accountRepository.data().creditOffer.latest()
            val offerVisible = creditViewModel.creditOfferVisible
            if (offer != null) {
                val content = CreditOfferContent(
                    newCreditHeader,
                    offer.content.benefits,
                    offer.content.subtitle,
                    offer.content.features,
                    offer.content.footnote
                )
                creditViewModel.creditOffer.k(CreditOffer(offer.header, content, offer.footer))
                // The offer shows only when the header text for a new account and the benefits are
                // both non-empty.
                offerVisible.k(content.title.isNotEmpty() && content.benefits.isNotEmpty())
            } else {
                offerVisible.k(false)
            }

            // Reads the latest offer again; no offer gives an empty feature list.
            val features = accountRepository.data().creditOffer.latest()?.content?.features ?: emptyList()

            binding.layoutCreditPayment.layoutNewCredit.rvCreditFeatures.layoutManager = LinearLayoutManager(r())
            binding.layoutCreditPayment.layoutNewCredit.rvCreditFeatures.adapter = FeaturesAdapter(features)

            val accountNumberTrimmed = FeatureFlags.getAccountNumber(null)

            binding.layoutCreditPayment.layoutNewCredit.btnApply.setOnClickListener(
                AccountLinkClickListener(this, accountNumberTrimmed, 0)
            )
            binding.layoutCreditPayment.layoutApplyFooter.btnApplyNow.setOnClickListener(
                AccountLinkClickListener(this, accountNumberTrimmed, 1)
            )
            binding.layoutCreditPayment.layoutNewCredit.btnTerms.setOnClickListener(PaymentClickListener(this, 6))
            binding.layoutCreditPayment.layoutCreditAccount.layoutAccountOptions.btnPartPayment
                .setOnClickListener(PaymentClickListener(this, 7))
            binding.layoutCreditPayment.layoutCreditAccount.layoutAccountOptions.btnPayInFull
                .setOnClickListener(PaymentClickListener(this, 8))
            binding.layoutCreditPayment.layoutCreditAccount.layoutAccountOptions.layoutInfo.btnInfo
                .setOnClickListener(PaymentClickListener(this, 10))
        }

        binding.layoutPaymentCard.layoutCardForm.layoutCardNumber.ivCardTypeImage.visibility = View.VISIBLE

        // Sets up field validation for the card form, with AddNewCardAction and CardErrorAction
        // receiving this fragment.
        validateAllFields(
            viewModel,
            binding.layoutPaymentCard,
            binding.scrollContainer,
            binding.layoutErrorBox,
            AddNewCardAction(this),
            CardErrorAction(this)
        )

        binding.layoutPaymentCard.layoutAddCard.btnAddCard.setOnClickListener(PaymentClickListener(this, 13))
        binding.layoutPaymentCard.layoutCardForm.btnSaveCard.setOnClickListener(PaymentClickListener(this, 14))
        binding.layoutPaymentCard.layoutCardForm.layoutExpiryDate.etContent.onFocusChangeListener =
            CardFieldFocusListener(this, 0)
        binding.layoutPaymentCard.layoutCardForm.layoutSecurityCode.etContent.onFocusChangeListener =
            CardFieldFocusListener(this, 1)

        val activity = checkoutActivity()
        if (activity != null) {
            val title = w(R.string.payment)
            activity.setToolbarTitle(title, true)
        }

        // Each source is observed with x() and a FunctionObserver wrapping a handler that gets
        // this fragment; go by each handler class, not its name, to see what a source triggers.
        viewModel.creditLoading.e(x(), FunctionObserver(PaymentResultObserver(this)))
        viewModel.paymentResult.e(x(), FunctionObserver(CreditStatusObserver(this)))
        viewModel.creditStatus.e(x(), FunctionObserver(OptionDisplayObserver(this)))
        viewModel.cardNotify.e(x(), FunctionObserver(OutOfStockAction(this)))
        viewModel.gPayNotify.e(x(), FunctionObserver(PlaceOrderLambda(this)))
        viewModel.orderNotify.e(x(), FunctionObserver(BackPressedLambda(this)))
        viewModel.saveNotify.e(x(), FunctionObserver(OrderConfirmationLambda(this)))
        viewModel.dialogNotify.e(x(), FunctionObserver(ErrorBoxLambda(this)))
        viewModel.errorNotify.e(x(), FunctionObserver(ShowManualAddressDialog(this)))
        viewModel.snackbarResult.e(x(), FunctionObserver(InflateSheetAction(this)))
        viewModel.paymentOptions.savedCards.listNotify.e(x(), FunctionObserver(ScreenStateHandler(this)))
        viewModel.addressNotify.e(x(), FunctionObserver(RefreshCreditHandler(this)))
        viewModel.stateNotify.e(x(), FunctionObserver(MultiApiResultHandler(this)))
        viewModel.sheetNotify.e(x(), FunctionObserver(CheckoutResultHandler(this)))
        viewModel.promotionDetails.e(x(), FunctionObserver(AddItemRequestLambda(this)))
        viewModel.tokenNotify.e(x(), FunctionObserver(LoginResultHandler(this)))

        // Binds the payment card views after the observers above are in place.
        bindPaymentCardViews(
            viewModel,
            binding.layoutPaymentCard,
            binding.scrollContainer,
            binding.layoutErrorBox,
            binding.layoutPaymentCard.layoutPaymentCardInfoBox
        )

        viewModel.orderPrice.e(x(), FunctionObserver(OrderPriceObserver(this)))
        viewModel.cartPrice.e(x(), FunctionObserver(CheckoutResultObserver(this)))
        viewModel.cartTotal.e(x(), FunctionObserver(CartTotalObserver(this)))
        viewModel.placeOrderButtonText.e(x(), FunctionObserver(PlaceOrderTextObserver(this)))

        // Logs the payment page view on every view creation, including recreation.
        analyticsService.trackPage(null, "Checkout Page", "Payment", "Payment Page")

        // A fresh start marks the first load for X; a restore instead binds the place-order and
        // Google Pay listeners.
        if (bundle == null) {
            isFirstLoad = true
        } else {
            bindClickListeners()
        }

        val baseActivity: BaseActivityForFragment? = checkoutActivity()
        // onContentReady runs last, once binding and observers are set up.
        baseActivity?.onContentReady()
    }

    /**
     * Compares the shown total, without the currency symbol, to the new total at two decimals and
     * reports OrderValue to Glassbox only when they differ. Example: shown 12.50 and new total
     * 14.00 reports 14.00. A null total shows price_not_available and reports nothing.
     */
    fun updateOrderPrice() {
        val paymentViewModel = viewModel
        val total = paymentViewModel.cartService.orderTotal(null, true)
        val orderTotalText = viewModel.orderTotalText
        val text: String?
        if (total != null) {
            val current = viewModel.orderTotalText.d()
            val currentValue = if (current != null) {
                current.removePrefix(w(R.string.currency_symbol))
            } else {
                ""
            }
            val formatted = String.format("%.2f", total)
            // Report only when the displayed order value changes
            if (currentValue != formatted) {
                Glassbox.reportCustomEvent("OrderValue", formatted)
            }
            text = String.format(w(R.string.price_with_currency), w(R.string.currency_symbol), total)
        } else {
            text = w(R.string.price_not_available)
        }
        orderTotalText.k(text)
    }
}
