/*
 * Reports a missing-product outcome to the callback, taking both the code and the message from the
 * no-product-information error.
 */
package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback

private fun noProductContinuation(callback: ResponseCallback) {
    BagError.NO_PRODUCT_INFORMATION_FOUND.let { emptyKodeError ->
        callback.onError(emptyKodeError.code, emptyKodeError.message)
    }
}
