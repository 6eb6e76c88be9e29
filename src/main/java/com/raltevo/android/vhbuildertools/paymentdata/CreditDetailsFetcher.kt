/*
 * Loads the customer's credit balance, either from bundled mock JSON or from the live credit
 * wrapper service. The caller's two lambdas are wrapped in a CreditWrapperCallback, which the
 * launched coroutine reports to. In mock mode the asset is chosen from
 * EnvironmentHolder.mockCreditState and the cash indicator, then parsed with Gson, possibly
 * adjusted, and delivered on the main dispatcher. Otherwise the service call runs on the IO
 * dispatcher. fetch returns once the work is launched, not when a result arrives.
 */
package com.raltevo.android.vhbuildertools.paymentdata

import com.raltevo.android.vhbuildertools.common.CreditAction
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import com.raltevo.android.vhbuildertools.hermes.CreditCardCallLambda
import com.raltevo.android.vhbuildertools.hermes.ServiceWrapper
import com.raltevo.android.vhbuildertools.mockconfig.EnvironmentHolder
import com.raltevo.android.vhbuildertools.mockconfig.MockCreditState
import com.raltevo.android.vhbuildertools.payment3.CreditWrapperFactory
import com.raltevo.android.vhbuildertools.payment3.CreditWrapperServiceLambda
import com.raltevo.android.vhbuildertools.payment3.MockResultSuccessCoroutine
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreditDetailsFetcher {

    /**
     * Results arrive only through the callbacks. Each branch launches in a new CoroutineScope, so
     * cancelling the caller's scope does not cancel the request.
     */
    suspend fun fetch(
        mockCreditAmount: BigDecimal?,
        cashCreditIndicator: CreditAction?,
        onCreditWrapperSuccess: (BalanceResponse) -> Unit,
        onFailure: (String, Int) -> Unit
    ) {
        val service = CreditWrapperFactory.createCreditWrapperService()
        val creditWrapperCallback = CreditWrapperCallback(
            onCreditWrapperSuccess = onCreditWrapperSuccess,
            onFailure = onFailure
        )
        // Only whether cashCreditIndicator is null matters here: any non-null action gives 1, and
        // null gives 0.
        val voucherTypeValue = if (cashCreditIndicator != null) 1 else 0
        if (ServiceWrapper.isMockEnvironment()) {
            val credit = EnvironmentHolder.mockCreditState
            // Any state other than the two existing-credit states falls through to the
            // new-customer file.
            val mockResponse = when (credit) {
                MockCreditState.ExistingLowCredit -> {
                    ServiceWrapper.readAssetFile("mock/checkout_credit_details_low_credit.json")
                }

                MockCreditState.ExistingHighCredit -> {
                    ServiceWrapper.readAssetFile("mock/checkout_credit_details_high_credit.json")
                }

                else -> {
                    ServiceWrapper.readAssetFile("mock/checkout_credit_details_new.json")
                }
            }
            // A cash credit indicator always uses the low credit mock
            val response = Gson().fromJson(
                if (voucherTypeValue == 1) ServiceWrapper.readAssetFile("mock/checkout_credit_details_low_credit.json") else mockResponse,
                BalanceResponse::class.java
            )
            // This check uses mockCreditState, not the file that was parsed. A cash indicator with
            // ExistingHighCredit parses the low-credit JSON but skips this step. With
            // ExistingLowCredit and a null mockCreditAmount, the credit is set to 10.
            if (credit == MockCreditState.ExistingLowCredit) {
                response.creditDetails?.updateCreditAmount(mockCreditAmount ?: BigDecimal(10))
            }
            CoroutineScope(Dispatchers.Main).launch(
                block = MockResultSuccessCoroutine(creditWrapperCallback, response, null)
            )
        } else {
            val serviceCall = CreditWrapperServiceLambda(service)
            CoroutineScope(Dispatchers.IO).launch(
                block = CreditCardCallLambda(serviceCall, service, creditWrapperCallback, null)
            )
        }
    }
}
