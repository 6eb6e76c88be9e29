package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import com.raltevo.android.vhbuildertools.paymentcredit.PlaceOrderPayment
import com.raltevo.android.vhbuildertools.paymentdetails.MidDetailsResponse
import java.util.WeakHashMap
import retrofit2.Call

/*
 * The names the Google Pay MID details call (the "pay_call": [PayCallCoroutine] and its
 * [GooglePayMidDetailsCallback]) reads [PaymentViewModel] and the transaction service by.
 */

/**
 * Loads the Google Pay MID details of the trading title [tradingTitleId] (the "pay_call"); the
 * answer is stored on the model and posted as INIT_MID_DETAILS. [isMakeAPayment] also keeps it in
 * the make-a-payment session.
 */
fun PaymentViewModel.getMidDetails(tradingTitleId: String, isMakeAPayment: Boolean) {
    PayCallCoroutine(tradingTitleId, this, isMakeAPayment)()
}

/**
 * [ServiceWrapper.callWithErrorEvent] under the parameter names [PayCallCoroutine] passes:
 * [call] makes the service call (a retrofit call), timed under [actionType] and reported as
 * [errorReason] when it fails.
 */
internal fun ServiceWrapper.callWithErrorEvent(
    call: () -> Any?,
    callback: ResponseCallback,
    actionType: String?,
    errorReason: String,
) = callWithErrorEvent({ call() as Call<*> }, callback, actionType, errorReason)

/** The payment being placed lives in the shared payment session ([PaymentViewModel.sessionCache]). */
internal val PaymentViewModel.placeOrderState: SessionCache
    get() = sessionCache

/** [placeOrderState], under the name the BIN check's callback uses. */
internal val PaymentViewModel.orderState: SessionCache
    get() = sessionCache

/** The payment being placed ([SessionCache.session]; makepayment's SessionCache.placeOrderPayment, for this package). */
internal val SessionCache.placeOrderPayment: PlaceOrderPayment?
    get() = session

/** The make-a-payment session ([PaymentViewModel.session]). */
internal val PaymentViewModel.makePaymentViewModel: MakeAPaymentViewModel
    get() = session

private val midDetailsStore = WeakHashMap<PaymentViewModel, f0<MidDetailsResponse>>()

/** The Google Pay MID details last loaded for this model (made on first use). */
val PaymentViewModel.midDetails: f0<MidDetailsResponse>
    get() = synchronized(midDetailsStore) { midDetailsStore.getOrPut(this) { f0<MidDetailsResponse>() } }

/**
 * The non-fatal event a failed pay call is logged under, chosen from the pending card auth
 * request's name: the name itself, or the transaction service's error event when there is none.
 * GUESSED: nothing in the tree lists the request names' events.
 */
internal fun PaymentViewModel.Companion.getRequestSourcedErrorType(requestName: String?): String =
    if (requestName.isNullOrEmpty()) "payment_transaction_service_error" else requestName
