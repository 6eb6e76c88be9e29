package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.makepayment2.GooglePayState
import com.raltevo.android.vhbuildertools.makepayment4.PaymentMethodViewModel
import org.json.JSONObject
import uk.co.ralvavio.nbrownapp.screens.checkout.handleGooglePaySuccess
import uk.co.ralvavio.nbrownapp.screens.checkout.googlePayState as checkoutGooglePayState

/**
 * The name the screen logs for its current fragment when a Google Pay result finds no
 * make-a-payment page (Fragment's shrunk field `P0`). Guessed: the fragment's tag.
 */
internal val Fragment.P0: String?
    get() = tag

/** This model's Google Pay state, one per model (the checkout's). */
val PaymentViewModel.googlePayState: GooglePayState
    get() = checkoutGooglePayState

/** Whether the page's Google Pay button is enabled ([GooglePayState.buttonEnabled]). */
val PaymentViewModel.isGPayButtonEnabled: f0<Boolean>
    get() = googlePayState.buttonEnabled

/**
 * Takes the card Google Pay returned ([paymentMethodData], the "paymentMethodData" object of the
 * Google Pay PaymentData JSON) as the checkout does ([handleGooglePaySuccess]); on a make-a-payment
 * page ([isMakeAPayment]) the page's model then pays the amount chosen with it
 * ([PaymentMethodViewModel.payWithGooglePay]).
 */
fun PaymentViewModel.parseGooglePayResponse(paymentMethodData: JSONObject, isMakeAPayment: Boolean) {
    handleGooglePaySuccess(paymentMethodData, isMakeAPayment)
    if (isMakeAPayment) (this as? PaymentMethodViewModel)?.payWithGooglePay()
}
