package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import androidx.fragment.app.Fragment
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.makepayment2.GooglePayState
import java.util.Collections
import java.util.WeakHashMap
import org.json.JSONObject

/**
 * The name the screen logs for its current fragment when a Google Pay result finds no
 * make-a-payment page (Fragment's shrunk field `P0`). Guessed: the fragment's tag.
 */
internal val Fragment.P0: String?
    get() = tag

private val googlePayStates: MutableMap<PaymentAmountState, GooglePayState> =
    Collections.synchronizedMap(WeakHashMap())

/** This model's Google Pay state, one per model. */
val PaymentAmountState.googlePayState: GooglePayState
    get() = googlePayStates.getOrPut(this) { GooglePayState() }

/** Whether the page's Google Pay button is enabled, kept in the model's saved state. */
val PaymentAmountState.isGPayButtonEnabled: f0<Boolean>
    get() = savedState.d("isGPayButtonEnabled", true, true)

/**
 * Takes the card Google Pay returned ([paymentMethodData], the "paymentMethodData" object of the
 * Google Pay PaymentData JSON) into [googlePayState]: its token, network and last digits;
 * [isMakeAPayment] tells a make-a-payment payment from a checkout order. Missing fields are null.
 */
fun PaymentAmountState.parseGooglePayResponse(paymentMethodData: JSONObject, isMakeAPayment: Boolean) {
    val state = googlePayState
    state.token = paymentMethodData.optJSONObject("tokenizationData")?.optString("token")?.takeIf { it.isNotEmpty() }
    val info = paymentMethodData.optJSONObject("info")
    state.cardNetwork = info?.optString("cardNetwork")?.takeIf { it.isNotEmpty() }
    state.cardDetails = info?.optString("cardDetails")?.takeIf { it.isNotEmpty() }
    state.isMakeAPayment = isMakeAPayment
}
