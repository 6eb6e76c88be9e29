package com.raltevo.android.vhbuildertools.makepayment2

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import com.raltevo.android.vhbuildertools.checkout2.saveNotify
import com.raltevo.android.vhbuildertools.makepayment4.paymentAmountState
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay
import uk.co.ralvavio.nbrownapp.screens.base.isGooglePayReady

/**
 * Base of the make-a-payment screens (choose amount, other amount, payment method): card payment
 * screens ([PaymentCardFragment]; the payment method screen's failures are handled as one). They share one
 * payment model, [amountState], kept in the host activity's store so the amount chosen on one
 * screen is there on the next, and the main screen's [sharedViewModel] for the loading flag and
 * one-off messages.
 *
 * The model is not a member named `viewModel`: each page reads its own model under that name (the
 * other-amount page its OtherAmountViewModel), so `viewModel` is an extension in each page's
 * package ([viewModel] here, for this package's listeners).
 */
abstract class BaseFragment : PaymentCardFragment() {

    /** The payment flow's model, shared by every screen of the flow; needs an attached activity. */
    private val paymentModel: PaymentAmountState by createViewModelLazy(
        viewModelClass = PaymentAmountState::class,
        storeProducer = ActivityViewModelStoreProvider(this),
        extrasProducer = ActivityCreationExtrasProvider(null, this),
        factoryProducer = { StateHandleViewModelFactory }
    )

    /** [sharedViewModel] (the function) as a property, the name some listeners read. */
    val sharedViewModel: MainViewModel
        get() = sharedViewModel()

    /** The flow's model. */
    fun amountState(): PaymentAmountState = paymentModel

    private var hostContext: HostActivity? = null

    /**
     * The activity wrapped for this page, as a Hilt fragment's context is (the pages cast it to [HostActivity]);
     * null while detached.
     */
    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return hostContext?.takeIf { it.baseContext === base } ?: HostActivity(base, this).also { hostContext = it }
    }

    /**
     * The model the page pays through, the one the host screen's Google Pay callbacks hand the
     * Google Pay card to: the payment method page's, which pays the amount into the account (an amount page's
     * Google Pay card too).
     */
    open fun getPaymentViewModel(): PaymentViewModel = paymentAmountState()

    /**
     * The amount pages' Google Pay button ([rootLayout]): once Google Pay is ready on the device the button takes taps
     * ([ButtonLayoutToggleHandler], ClickDispatcher case 11); it pays under the merchant (MID) the customer's details
     * bring (the choose-amount page loads them on the flow's model). A Google Pay payment's outcome is the screen's:
     * its confirmation page, or its error message. GUESSED: the first commit's MultiApiResultHandler, which hands the
     * button on after the page's start-up calls, is out of the build (README), so readiness alone decides.
     */
    protected fun offerGooglePay() {
        val button = rootLayout ?: return
        (activity as? BaseActivityForGooglePay)?.isGooglePayReady(ButtonLayoutToggleHandler(this, button))
        getPaymentViewModel().saveNotify.observe(viewLifecycleOwner) {
            if (it?.getContentIfNotHandled() == true) paymentActivity?.viewModel?.successData?.value = true
        }
        getPaymentViewModel().errorState.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { failure -> paymentActivity?.viewModel?.errorData?.value = failure.errorMessage }
        }
    }

    /**
     * The layout holding the page's buttons (disabled while a payment is checked); the pages
     * override [rootLayout] or [getContentLayout]. Null for a page that has none.
     */
    open val rootLayout: RelativeLayout?
        get() = getContentLayout()

    /** [rootLayout], under the name the choose-amount page overrides. */
    open fun getContentLayout(): RelativeLayout? = null

    /**
     * The progress view the host screen shows while a Google Pay result is handled. None of the
     * three pages' layouts has one, so null (nothing is shown) unless a page overrides it.
     */
    open fun getProgressBinding(): View? = null

    /**
     * The page's Google Pay button, made clickable again when the Google Pay sheet closes: its button
     * layout ([rootLayout]; the choose-amount page's takes taps).
     */
    open fun getGPayButton(): View? = rootLayout

    /** A failed Google Pay sheet: its status code is shown as an error ([showError]). */
    fun onGPayError(code: Int) = showError(code)

    /**
     * Shows the message of the [BagError] with [code] (the general error's for a code no entry
     * has) as a toast, as the host screen does when a Google Pay result finds no page; nothing
     * while detached.
     */
    fun showError(code: Int) {
        val context = context ?: return
        val error = BagError.values().firstOrNull { it.code == code } ?: BagError.GENERAL_ERROR
        Toast.makeText(context, error.message, Toast.LENGTH_LONG).show()
    }
}

/** The flow's model ([BaseFragment.amountState]), the name this package's listeners read. */
val BaseFragment.viewModel: PaymentAmountState
    get() = amountState()

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.messageEvent: MutableLiveData<Any?>
    get() = pendingValue
