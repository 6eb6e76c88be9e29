/*
 * Takes a customer details reply and hands it to the payment, delivery and cart view models. It
 * can trigger a follow-up details request, then records the customer details step as a success in
 * the multi-request results.
 */
package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse

class CustomerDetailsResponseHandler(
    private val paymentViewModel: PaymentViewModel,
    private val isMakeAPayment: Boolean
) : (CustomerDetailsResponse) -> Unit {
    override fun invoke(value: CustomerDetailsResponse) {
        // The follow-up check only runs with the feature flag on and when
        // `paymentViewModel.customerDetails.d()` returns null.
        if (FeatureFlags.isMidDetailsEnabled() && paymentViewModel.customerDetails.d() == null) {
            // A missing or non-`MultipleApiResult` entry casts to null and skips the call, as does
            // an empty trading title id.
            if ((paymentViewModel.resultMap[CheckoutAction.INIT_MID_DETAILS.ordinal] as? MultipleApiResult)?.status == ApiResultType.WAIT_FOR_OTHER && value.accountTradingTitleId.isNotEmpty()) {
                paymentViewModel.getMidDetails(value.accountTradingTitleId, isMakeAPayment)
            }
        }
        paymentViewModel.customerDetailsResponse.k(value)
        paymentViewModel.deliveryViewModel.customerDetailsData = value
        paymentViewModel.cartViewModel.customerDetails = value

        paymentViewModel.pendingFetchError.creditAccountData.k(value.creditAccount)

        // Success is recorded last, after every view model has the new data.
        paymentViewModel.putResult(CheckoutAction.INIT_CUSTOMER_DETAILS.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
    }
}
