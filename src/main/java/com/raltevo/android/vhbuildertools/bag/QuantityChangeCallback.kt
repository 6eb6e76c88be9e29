/*
 * Reports the result of changing a bag item's quantity. Both callbacks first give progressState a
 * ResultWrapper(false); errors are then sorted by code, with network failures producing no error
 * state, a bag-limit failure remembering the item, and every other code reported as a general
 * error. A success sends a change_quantity analytics event with the new quantity.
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

class QuantityChangeCallback(
    val viewModel: BagViewModel,
    val item: BagItem,
    val newQuantity: Int
) : ResponseCallback {
    override fun onError(code: Int, message: String) {
        viewModel.progressState.k(ResultWrapper(false))
        // Network failures end here: they are not logged and nothing is given to errorState.
        if (code == BagError.NETWORK_ERROR.code) {
            // Network errors are not posted to errorState
            ResultWrapper(BagError.NETWORK_ERROR)
        } else {
            // Logging depends on the view model's loggingEnabled flag; with it off, the error
            // state is still set below.
            if (viewModel.loggingEnabled) {
                val diagnosticMessage = ErrorReporter.diagnosticInfo
                val sku = item.sku
                val errorMessage = LayoutInflaterHelper.buildErrorMessage(
                    "onQuantityChange - error: (",
                    message,
                    " , ",
                    ") , ",
                    code
                )
                // Diagnostic info, the sku and the quantity label follow the built message, and
                // newQuantity is appended last when the Exception is created.
                StringFormatter.appendFields(errorMessage, diagnosticMessage, ", sku7: ", sku, " , newQty: ")
                ErrorReporter.logNonFatal(
                    "shopping_cart_service_error", "Error",
                    Exception(errorMessage.append(newQuantity).toString())
                )
            }
            if (code == BagError.BAG_LIMIT_REACHED.code) {
                // pendingItem is assigned before the BAG_LIMIT_REACHED error is given to
                // errorState, so the item is already stored when that error arrives.
                viewModel.pendingItem = item
                viewModel.errorState.k(ResultWrapper(BagError.BAG_LIMIT_REACHED))
            } else {
                // Every code that is neither network nor bag limit is reported as GENERAL_ERROR.
                viewModel.errorState.k(ResultWrapper(BagError.GENERAL_ERROR))
            }
        }
    }

    override fun onSuccess(response: Any) {
        viewModel.progressState.k(ResultWrapper(false))
        // take(7) keeps the first seven characters, e.g. "1234567" stays "1234567"; a shorter sku
        // is kept whole.
        val eventData = EventData(
            event = "change_quantity",
            screenName = "BAG_VIEW",
            productId = item.productId,
            sku7 = item.sku.take(7),
            unitPrice = item.price,
            qty = newQuantity
        )
        // The event sends newQuantity rather than item.quantity, so it reports the value that was
        // asked for.
        TrackerProvider.getInstance().trackEvent(eventData)
    }
}
