/*
 * Receives the promotion details result: both outcomes post loading false, success stores the
 * response in promotionDetails, and failure posts an ApiFailObject tagged with
 * PROMOTION_DETAILS_SERVICE to errorState.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultUtilsCompanion
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.promotion.PromotionDetailsResponse
import com.raltevo.android.vhbuildertools.promotion.PromotionRequest

public class PromotionDetailsCallback(
    private val viewModel: PaymentViewModel,
    private val request: PromotionRequest
) : ResponseCallback {
    override fun onError(errorCode: Int, message: String) {
        // Network errors and the forced test failure are not logged; other failures are reported
        // as non-fatals with the message, code, diagnostic info and the request's string form.
        if (errorCode != BagError.NETWORK_ERROR.code && errorCode != BagError.TEST_UTIL_FORCE_FAIL.code) {
            val diagnosticInfo = ErrorReporter.getDiagnosticInfo()
            val sb = StringBuilder()
            sb.append("get promotionDetailsService - error: (").append(message).append(" , ").append(errorCode).append(") , ")
            sb.append(diagnosticInfo)
            sb.append(" , request: ")
            sb.append(request)
            ErrorReporter.logNonFatal("promo_details_service_error", "Error", Exception(sb.toString()))
        }
        viewModel.loading.postValue(ResultWrapper(false))
        // Unlike the bag fetch failure, the last flag here comes from isServerError rather than
        // isRetryableError.
        viewModel.errorState.postValue(ResultWrapper(ApiFailObject(
            CheckoutAction.PROMOTION_DETAILS_SERVICE.ordinal,
            message,
            errorCode,
            true,
            ApiResultUtilsCompanion.isServerError(errorCode)
        )))
    }

    override fun onSuccess(response: Any) {
        response as PromotionDetailsResponse
        viewModel.loading.postValue(ResultWrapper(false))
        // This assigns value directly rather than posting, so under LiveData rules it has to run
        // on the main thread.
        viewModel.promotionDetails.value = response
    }
}
