package com.raltevo.android.vhbuildertools.payment3

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel

/**
 * The device fraud profile a payment starts with ([CheckoutAction.TX_PROFILE], PaymentViewModel's
 * processPayment): the profiling SDK is not in the build, so this plain stand-in answers at once
 * that the profile is done; the page's result handler (MultiApiResultHandler) then starts the
 * chosen payment.
 */
object FraudProfile {
    fun start(viewModel: PaymentViewModel) {
        viewModel.emit(CheckoutAction.TX_PROFILE.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
    }
}
