package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.coroutineScope

/**
 * The mock environment's Google Pay call under the name checkout.PayCallCoroutine runs it by:
 * a suspend block answering [callback] through [mockGooglePayError] (always a general error).
 */
@Suppress("FunctionName")
fun GooglePayMockErrorCoroutine(callback: ResponseCallback): suspend () -> Unit = {
    coroutineScope { mockGooglePayError(callback) }
}
