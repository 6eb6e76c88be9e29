package com.raltevo.android.vhbuildertools.makepayment2

import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.lifecycle.MutableLiveData
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

/**
 * Base of the make-a-payment screens (choose amount, other amount, payment method): card payment
 * screens ([PaymentCardFragment]; the payment method screen's failures are handled as one). They share one
 * payment model, [viewModel], kept in the host activity's store so the amount chosen on one screen
 * is there on the next, and the main screen's [sharedViewModel] for the loading flag and one-off
 * messages.
 */
abstract class BaseFragment : PaymentCardFragment() {

    /** The payment flow's model, shared by every screen of the flow; needs an attached activity. */
    val viewModel: PaymentAmountState by createViewModelLazy(
        viewModelClass = PaymentAmountState::class,
        storeProducer = ActivityViewModelStoreProvider(this),
        extrasProducer = ActivityCreationExtrasProvider(null, this),
        factoryProducer = { StateHandleViewModelFactory }
    )

    /** [sharedViewModel] (the function) as a property, the name some listeners read. */
    val sharedViewModel: MainViewModel
        get() = sharedViewModel()

    /** The flow's model ([viewModel]). */
    fun paymentAmountState(): PaymentAmountState = viewModel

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

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.messageEvent: MutableLiveData<Any?>
    get() = pendingValue
