/*
 * Handles the response to a bag fetch. On success, the bag processing is handed to a coroutine
 * that reports entries through onResult. On failure, loading is ended and the error is published
 * for the UI.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.ApiCartEntry
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.checkout.InitStep
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter

class FetchBagCallback(
    private val viewModel: BagViewModel,
    private val onResult: (ArrayList<ApiCartEntry>) -> Unit
) : ResponseCallback {

    override fun onSuccess(param: Any) {
        param as List<*>
        // FetchBagSuccessCoroutine, built from the view model and onResult, is passed together
        // with the view model's default dispatcher. The cast above only checks the type: a
        // non-list response throws before this point.
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.oa.w.K(viewModel),
            viewModel.dispatchers.default,
            null,
            FetchBagSuccessCoroutine(viewModel, onResult, null),
            2
        )
    }

    override fun onError(code: Int, message: String) {
        // Clears the fetching flag and loading state before the error is published, so the bag is
        // not left looking busy.
        viewModel.isFetchingBag = false
        viewModel.bagLoading.l(ResultWrapper(false))
        // Network errors are not sent to the error reporter, but they still reach bagError below.
        if (code != BagError.NETWORK_ERROR.code) {
            ErrorReporter.logNonFatal(
                "shopping_cart_service_error",
                "Error",
                Exception("fetchBagForOutOfStockCheck - error: ($message , $code) , ${ErrorReporter.getDiagnosticInfo()}")
            )
        }
        // The error is tagged with the ordinal of INIT_FETCH_BAG, which tells observers which step
        // failed.
        viewModel.bagError.l(ResultWrapper(ApiFailObject(InitStep.INIT_FETCH_BAG.ordinal, message, code, true)))
    }
}
