package com.raltevo.android.vhbuildertools.makepayment2

import androidx.fragment.app.createViewModelLazy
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
}

/** The one-off messages the main screen shows as snackbars ([MainViewModel.pendingValue]). */
val MainViewModel.messageEvent: MutableLiveData<Any?>
    get() = pendingValue
