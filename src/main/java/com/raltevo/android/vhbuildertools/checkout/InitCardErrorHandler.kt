/*
 * Handles a failed card initialisation by building an ApiFailObject tagged with the INIT_CARD
 * ordinal. When the init runs as one of several API results, the failure is filed with the view
 * model under that ordinal. Otherwise the view model gets ResultWrapper(false) on editingCard and
 * is told to show the init card error.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.formatting.PriceFormatter

class InitCardErrorHandler(private val isMultipleApiInit: Boolean, private val viewModel: PaymentViewModel): (String, Int) -> Unit {
    override fun invoke(errorMessage: String, errorCode: Int) {
        // Cancelling always goes back, and whether it also closes the page follows
        // PriceFormatter.isRetryable for this code.
        val error = ApiFailObject(CheckoutAction.INIT_CARD.ordinal, errorMessage, errorCode, backWhenCancel = true, closePageWhenCancel = PriceFormatter.isRetryable(errorCode))
        if (isMultipleApiInit) {
            viewModel.putResult(CheckoutAction.INIT_CARD.ordinal, MultipleApiResult(ApiResultType.FAIL, error))
        }else{
            viewModel.editingCard.l(ResultWrapper(false))
            viewModel.showInitCardError(true)
        }
    }

}
