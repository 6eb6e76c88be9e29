package uk.co.ralvavio.nbrownapp.screens.checkout

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.makepayment2.GooglePayState
import java.util.Collections
import java.util.WeakHashMap
import org.json.JSONObject
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel

/*
 * CheckoutActivity's Google Pay callbacks read the payment page under other names; these join them.
 */

/** The payment page's view model: [CheckoutPaymentFragment.viewModel]. */
val CheckoutPaymentFragment.mViewModel: PaymentViewModel
    get() = viewModel

/** The shared view model the payment events go to: [CheckoutPaymentFragment.sharedViewModel]. */
fun CheckoutPaymentFragment.getPaymentEvents(): MainViewModel = sharedViewModel()

private val checkoutGooglePayStates: MutableMap<PaymentViewModel, GooglePayState> =
    Collections.synchronizedMap(WeakHashMap())

private val checkoutGooglePayResults: MutableMap<PaymentViewModel, f0<ResultWrapper<Boolean>>> =
    Collections.synchronizedMap(WeakHashMap())

/** The checkout's Google Pay state (the card the last Google Pay sheet returned), one per model. */
val PaymentViewModel.googlePayState: GooglePayState
    get() = checkoutGooglePayStates.getOrPut(this) { GooglePayState() }

/**
 * The outcome of the last Google Pay sheet, one per model: false when it was cancelled, true when a
 * card came back ([handleGooglePaySuccess]). Nothing in the tree observes it yet.
 */
val PaymentViewModel.googlePayResult: f0<ResultWrapper<Boolean>>
    get() = checkoutGooglePayResults.getOrPut(this) { f0() }

/**
 * Takes the card Google Pay returned ([paymentMethodData], the "paymentMethodData" object of the
 * Google Pay PaymentData JSON) into [googlePayState] (token, network, last digits), as the
 * make-a-payment page does (its parseGooglePayResponse), and reports it through [googlePayResult].
 * [isMakeAPayment] is false for a checkout order.
 */
fun PaymentViewModel.handleGooglePaySuccess(paymentMethodData: JSONObject, isMakeAPayment: Boolean) {
    val state = googlePayState
    state.token = paymentMethodData.optJSONObject("tokenizationData")?.optString("token")?.takeIf { it.isNotEmpty() }
    val info = paymentMethodData.optJSONObject("info")
    state.cardNetwork = info?.optString("cardNetwork")?.takeIf { it.isNotEmpty() }
    state.cardDetails = info?.optString("cardDetails")?.takeIf { it.isNotEmpty() }
    state.isMakeAPayment = isMakeAPayment
    googlePayResult.postValue(ResultWrapper(true))
}
