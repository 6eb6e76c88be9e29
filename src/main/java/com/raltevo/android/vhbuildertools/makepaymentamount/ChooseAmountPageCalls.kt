package com.raltevo.android.vhbuildertools.makepaymentamount

import android.os.Handler
import android.os.Looper
import android.view.View
import com.raltevo.android.vhbuildertools.common.TextFormatter
import com.raltevo.android.vhbuildertools.hermes.CreditCardCallback
import com.raltevo.android.vhbuildertools.payment3.CreditWrapperFactory
import com.raltevo.android.vhbuildertools.paymentdata.CreditWrapperCallback
import com.raltevo.android.vhbuildertools.text.StringFormatter
import java.util.Currency
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.cart.AmountFormatter
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import androidx.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navigation.Navigator
import java.math.BigDecimal
import java.math.RoundingMode
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

// The choose-amount page's calls on its model, its host screen and its helpers, under the names
// it and its listeners use.

/** The page's model: the flow's shared [PaymentAmountState]. */
fun ChooseAmountFragment.getViewModel(): PaymentAmountState = amountState()

/** [getViewModel], the name the page's listeners use. */
fun ChooseAmountFragment.amountViewModel(): PaymentAmountState = amountState()

/** The page's analytics ([ChooseAmountFragment.analyticsService]). */
val ChooseAmountFragment.analytics: AnalyticsService
    get() = analyticsService

/** A formatter for the amounts the page reports; needs an attached page. */
val ChooseAmountFragment.amountFormatter: AmountFormatter
    get() = AmountFormatter(requireContext())

/** [amount] to two decimals after [currencySymbol], e.g. "£25.00". */
fun AmountFormatter.format(amount: BigDecimal, currencySymbol: String): String =
    currencySymbol + amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

/** The binding's root view (ViewDataBinding's mRoot, private to it). */
val ViewDataBinding.mRoot: View
    get() = root

/** Leaving the flow part-way: asks first, with the screen's exit sheet. */
fun NativeMakeAPaymentActivity.closePaymentFlow() = configureCloseBottomSheet()

/** The screen's [Navigator] called as a function, as the page's listeners do. */
internal operator fun Navigator.invoke(): Navigator = this

/** Builds the page's model on first use of the page's lazy ([ChooseAmountFragment.getViewModel]). */
class ViewModelInitializer(private val fragment: ChooseAmountFragment) : () -> PaymentAmountState {
    override fun invoke(): PaymentAmountState = fragment.amountState()
}

/** Offered amounts changed: the shown amounts follow. */
class AmountOptionsObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** Another option chosen: the shown amounts follow. */
class SelectedAmountOptionObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The minimum accepted or not: the shown amounts follow. */
class AcceptMinAmountObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The statement balance accepted or not: the shown amounts follow. */
class AcceptPrintStatementObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) = fragment.updateAmountDisplay()
}

/** The model's loading state, shown by the main screen's shared loading flag; null leaves it. */
class LoadingObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as Boolean?)?.let { fragment.sharedViewModel().isLoading.k(it) }
    }
}

/** Opens the page the model asks for, once; nothing without a host screen. */
class NavigationEventObserver(private val fragment: ChooseAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val destination = (value as ResultWrapper<*>?)?.getContentIfNotHandled() as BundleKey? ?: return
        fragment.paymentActivity?.navigator?.let { NavigationHelper.navigate(it, destination) }
    }
}

/** The screen's amount formatter ([NativeMakeAPaymentActivity.textFormatter]), as the balance handler names it. */
fun NativeMakeAPaymentActivity.amountFormatter(): TextFormatter = textFormatter

/** The currency the formatter writes amounts in ([TextFormatter.currency]). */
val TextFormatter.currencySymbol: Currency
    get() = currency

/**
 * Kotlin's `String.format(pattern, *args)` as the page's balance handler calls it: [pattern]'s first
 * format applied to the [count] numeric argument [value] ([label] names the call only).
 */
@Suppress("UNUSED_PARAMETER")
fun StringFormatter.format(pattern: Array<String>, count: Int, value: String, label: String): String =
    String.format(pattern[0], BigDecimal(value))

/**
 * Loads the account's balance from the credit-wrapper service (the signed-in customer's) and shows
 * it on the page ([BalanceUpdateHandler]); the model's loading flag is on meanwhile. A failure
 * leaves the amounts as they were and shows the service's message in the screen's error state.
 */
fun ChooseAmountFragment.refresh() {
    val model = amountViewModel()
    model.loadingLiveData.k(true)
    val service = CreditWrapperFactory.createCreditWrapperService()
    val onMain = Handler(Looper.getMainLooper())
    val callback = CreditWrapperCallback(
        onCreditWrapperSuccess = { response ->
            onMain.post {
                model.loadingLiveData.k(false)
                if (isAdded && view != null) BalanceUpdateHandler(this)(response)
            }
        },
        onFailure = { message, _ ->
            onMain.post {
                model.loadingLiveData.k(false)
                paymentActivity()?.viewModel?.errorData?.value = message
            }
        },
    )
    service.service.getBalance(true, "application/json;version=3", "application/json")
        .enqueue(CreditCardCallback(service, callback, null))
}

/** The page's link settings: the app's one [com.raltevo.android.vhbuildertools.config2.EnvironmentConfig], as the page holds it. */
val ChooseAmountFragment.paymentRepository: com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
    get() = com.raltevo.android.vhbuildertools.config2.PaymentLinkFactory.getInstance()

/**
 * The contact page the contact-us sheet's button opens: the config's combined URL, as the checkout's
 * sheet opens (checkout2 `EnvironmentConfig.getUrl`).
 */
fun com.raltevo.android.vhbuildertools.config2.EnvironmentConfig.webViewUrl(): String = getCombinedUrl()

/** Opens [url] in the app's web view ([com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView]). */
fun uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity.Companion.openUrlWebView(
    context: android.content.Context, url: String?, loginRequired: Boolean
) = com.raltevo.android.vhbuildertools.urlwebview.UrlWebViewLauncher.openUrlWebView(context, url, loginRequired)

/** Shows the contact-us sheet ([com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder.bindContactUs]). */
fun com.raltevo.android.vhbuildertools.bagui.ContactUsSheetBinder.show(
    binding: com.raltevo.android.vhbuildertools.viewbinding.DialogBinding,
    context: com.raltevo.android.vhbuildertools.host.HostActivity,
    presenter: com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter,
    contactUsCallback: () -> Unit
) = bindContactUs(binding, context, presenter, contactUsCallback)

/**
 * The event that opens the contact-us sheet; the sheet's handler posts false back on it to end the
 * loading state: the model's loading event ([com.raltevo.android.vhbuildertools.checkout.PaymentViewModel.loading]).
 */
val PaymentAmountState.dialogTrigger: com.raltevo.android.vhbuildertools.g6.f0<ResultWrapper<Boolean>>
    get() = loading
