/*
 * Reports the result of changing a bag item's size. Both callbacks first give progressState a
 * ResultWrapper(false); errors are then sorted by code, so a quantity-above-maximum code and
 * network failures are never logged, and any other code is logged when enabled and reported as a
 * general error. A success sends a size_selected event with the new size.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper

class SizeChangeCallback(
    val viewModel: BagViewModel,
    val item: BagItem,
    val newSize: String
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        viewModel.progressState.k(ResultWrapper(false))
        // This code is checked first and goes straight to errorState without a log entry, unlike
        // the general case.
        if (code == BagError.QUANTITY_GREATER_THAN_MAX.code) {
            viewModel.errorState.k(ResultWrapper(BagError.QUANTITY_GREATER_THAN_MAX))
        } else if (code == BagError.NETWORK_ERROR.code) {
            // Network errors are not posted to errorState
            ResultWrapper(BagError.NETWORK_ERROR)
        } else {
            // With loggingEnabled false the general error is still reported; only the non-fatal
            // log is skipped.
            if (viewModel.loggingEnabled) {
                val diagnosticMessage = ErrorReporter.diagnosticInfo
                val sku = item.sku
                val errorMessage = LayoutInflaterHelper.buildErrorMessage(
                    "onSizeChange - error: (",
                    message,
                    " , ",
                    ") , ",
                    code
                )
                // newSize, not the old size, is appended at the end of the message, after the sku
                // and its label.
                StringFormatter.appendFields(errorMessage, diagnosticMessage, ", sku7: ", sku, " , newSize: ")
                ErrorReporter.logNonFatal(
                    "shopping_cart_service_error", "Error",
                    Exception(errorMessage.append(newSize).toString())
                )
            }
            // Unlike the quantity callback, no pendingItem is stored for any size error code.
            viewModel.errorState.k(ResultWrapper(BagError.GENERAL_ERROR))
        }
    }

    override fun onSuccess(response: Any) {
        viewModel.progressState.k(ResultWrapper(false))
        // qty comes from item.quantity, since a size change leaves quantity as it was; the sku is
        // cut to at most seven characters.
        val eventData = EventData(
            event = "size_selected",
            screenName = "PDP",
            productId = item.productId,
            sku7 = item.sku.take(7),
            unitPrice = item.price,
            qty = item.quantity,
            size = newSize
        )
        // The event is tagged with the PDP screen name even though it reports a change made from
        // the bag.
        TrackerProvider.getInstance().trackEvent(eventData)
    }
}
