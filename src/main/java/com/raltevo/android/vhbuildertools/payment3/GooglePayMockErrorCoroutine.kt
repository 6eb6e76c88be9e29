/*
 * Mocks Google Pay by always passing the general bag error code to onError; onSuccess is never
 * called.
 */
package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import kotlinx.coroutines.CoroutineScope
suspend fun CoroutineScope.mockGooglePayError(callback: ResponseCallback) {
    callback.onError(BagError.GENERAL_ERROR.code, "No mock for Google Pay")
}
