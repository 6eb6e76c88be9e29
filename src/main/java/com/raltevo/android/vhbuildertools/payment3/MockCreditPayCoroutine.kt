/*
 * Mocks paying via credit: when mockSuccess is true, a SUCCESS BinValidationResponse goes to
 * onSuccess; when false, error code 10000 goes to onError.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.validation.BinValidationResponse
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.mockCreditPay(mockSuccess: Boolean, callback: ResponseCallback) {
    if (mockSuccess) {
        callback.onSuccess(BinValidationResponse("SUCCESS", "Success"))
    } else {
        callback.onError(10000, "Mock pay via credit failure")
    }
}
