package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.BagProductRemoveObject
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

/**
 * ResponseCallback for removing an out-of-stock item from the bag.
 * @param callback receives the error message and code on failure, or null on success.
 */
internal class OutOfStockRemovalCallback(
    val callback: (Pair<String, Int?>?) -> Unit,
    val cartItem: BagProductRemoveObject
) : ResponseCallback {
    override fun onError(errorCode: Int, errorMessage: String) {
        // Network errors skip the non-fatal log, but every error still reaches the callback.
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val msg =
                "removeFromBag (out of stock) - error: ($errorMessage , $errorCode) , ${ErrorReporter.diagnosticInfo}" +
                " , sku7: ${cartItem.sku7} , bosOfferCode: ${cartItem.bosOfferCode}"
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(msg))
        }
        // The code in the Pair is typed nullable but is always set here.
        callback.invoke(Pair(errorMessage, errorCode))
    }

    override fun onSuccess(responseString: Any) {
        callback.invoke(null)
    }
}
