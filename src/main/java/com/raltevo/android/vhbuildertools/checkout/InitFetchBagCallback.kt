/*
 * Handles the outcome of the initial bag fetch. On success it launches BagPromotionFilter on
 * Dispatchers.IO in the view model's scope. On failure it builds an ApiFailObject for the
 * INIT_FETCH_BAG step, and shouldUpdateApiResult decides between recording a FAIL result and only
 * clearing the loading state.
 */
package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class InitFetchBagCallback(
    private val viewModel: DeliveryCheckoutViewModel,
    private val shouldUpdateApiResult: Boolean
) : ResponseCallback {
    override fun onError(errorCode: Int, message: String) {
        // Network errors are not reported as non-fatals; every other code is logged with its
        // message, code and diagnostic info.
        if (errorCode != BagError.NETWORK_ERROR.code) {
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val sb = StringBuilder()
            sb.append("initFetchBag - error: (").append(message).append(" , ").append(errorCode).append(") , ")
            sb.append(diagnosticInfo)
            ErrorReporter.logNonFatal("shopping_cart_service_error", "Error", Exception(sb.toString()))
        }
        val initStep = InitStep.INIT_FETCH_BAG
        val fail = ApiFailObject(
            initStep.ordinal,
            message,
            errorCode,
            true,
            ApiResultUtilsCompanion.isRetryableError(errorCode)
        )
        if (shouldUpdateApiResult) {
            viewModel.putResult(initStep.ordinal, MultipleApiResult(ApiResultType.FAIL, fail))
        } else {
            viewModel.loadingState.value = ResultWrapper(false)
        }
    }

    override fun onSuccess(response: Any) {
        // Any response that is not a List throws ClassCastException here; the filter then reads
        // the cart from the basket state.
        response as List<*>
        val inner = viewModel
        inner.viewModelScope.launch(Dispatchers.IO, block = BagPromotionFilter(inner, shouldUpdateApiResult))
    }
}
