package com.raltevo.android.vhbuildertools.checkout

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.apiresult.ApiResultType
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.checkout2.paymentClickState
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.credit.BalanceResponse
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.payment3.CheckoutPayments
import com.raltevo.android.vhbuildertools.paymentdata.CreditDetailsFetcher
import com.raltevo.android.vhbuildertools.paymentdata.CustomerDetailsFetcher
import kotlinx.coroutines.launch

/**
 * Runs the payment page's start-up calls as the page asks for them on [PaymentViewModel.checkoutEvents]
 * (its load, the add-card click). Each call's result is kept under its [CheckoutAction] ordinal, pending
 * until it answers, where the page's MultiApiResultHandler waits for all of them:
 * - INIT_CUSTOMER_DETAILS: the customer's details (CustomerDetailsFetcher, CustomerDetailsResponseHandler,
 *   InitCustomerDetailsErrorHandler);
 * - INIT_CREDIT_WRAPPER / REFRESH_CREDIT_WRAPPER: the credit account's details from the credit-wrapper
 *   service (CreditDetailsFetcher, CreditWrapperErrorHandler) for a customer whose details show a credit
 *   account; it waits for the details (WAIT_FOR_OTHER, as the MID details do) and a customer without an
 *   account has nothing to load; it fails with the details' failure. GUESSED: that order, as nothing in the tree names it;
 * - INIT_CARD: the saved cards (InitCardErrorHandler);
 * - INIT_MID_DETAILS: the Google Pay merchant details of the customer's trading title, fetched once the details
 *   answer (CustomerDetailsResponseHandler, the "pay_call" of PayCallCoroutine and GooglePayMidDetailsCallback).
 */
class PaymentStartUp(private val viewModel: PaymentViewModel) : Observer<ResultWrapper<CheckoutAction>> {

    override fun onChanged(value: ResultWrapper<CheckoutAction>) {
        when (val action = value.getContentIfNotHandled()) {
            CheckoutAction.INIT_CUSTOMER_DETAILS -> {
                pending(action)
                // The Google Pay merchant (MID) details wait for the customer's trading title: the first commit's
                // CustomerDetailsResponseHandler fetches them (and InitCustomerDetailsErrorHandler fails them) only
                // while INIT_MID_DETAILS waits. GUESSED: parked under the handler's own condition (flag on, no details yet).
                if (FeatureFlags.isMidDetailsEnabled() && viewModel.customerDetails.value == null) {
                    viewModel.putResult(CheckoutAction.INIT_MID_DETAILS.ordinal, MultipleApiResult(ApiResultType.WAIT_FOR_OTHER))
                }
                viewModel.viewModelScope.launch {
                    CustomerDetailsFetcher().fetch(false, ::onCustomer) { message, code ->
                        InitCustomerDetailsErrorHandler(viewModel)(message, code)
                        creditWaiting()?.let { CreditWrapperErrorHandler(it.ordinal, it == CheckoutAction.INIT_CREDIT_WRAPPER, true, viewModel)(message, code) }
                    }
                }
            }
            CheckoutAction.INIT_CREDIT_WRAPPER, CheckoutAction.REFRESH_CREDIT_WRAPPER -> {
                viewModel.putResult(action.ordinal, MultipleApiResult(ApiResultType.WAIT_FOR_OTHER))
                val customer = viewModel.resultMap[CheckoutAction.INIT_CUSTOMER_DETAILS.ordinal]
                if (customer?.status == ApiResultType.SUCCESS) loadCredit(viewModel.customerDetails.value)
                if (customer?.status == ApiResultType.FAIL) customer.apiFailObject?.let { CreditWrapperErrorHandler(action.ordinal, action == CheckoutAction.INIT_CREDIT_WRAPPER, true, viewModel)(it.errorMessage, it.errorCode) }
            }
            CheckoutAction.INIT_CARD -> {
                pending(action)
                CheckoutPayments.loadSavedCards(viewModel, InitCardErrorHandler(true, viewModel))
            }
            else -> {}
        }
    }

    private fun pending(action: CheckoutAction) =
        viewModel.putResult(action.ordinal, MultipleApiResult(ApiResultType.IN_PROGRESS))

    private fun onCustomer(customer: CustomerDetailsResponse) {
        CustomerDetailsResponseHandler(viewModel, false)(customer)
        loadCredit(customer)
    }

    /** The credit call waiting for the customer's details, if any. */
    private fun creditWaiting(): CheckoutAction? =
        listOf(CheckoutAction.INIT_CREDIT_WRAPPER, CheckoutAction.REFRESH_CREDIT_WRAPPER)
            .firstOrNull { viewModel.resultMap[it.ordinal]?.status == ApiResultType.WAIT_FOR_OTHER }

    private fun loadCredit(customer: CustomerDetailsResponse?) {
        val action = creditWaiting() ?: return
        if (customer?.creditAccount != true) {
            viewModel.creditAvailable.value = false
            viewModel.putResult(action.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
            return
        }
        pending(action)
        val onFailure = CreditWrapperErrorHandler(action.ordinal, action == CheckoutAction.INIT_CREDIT_WRAPPER, true, viewModel)
        viewModel.viewModelScope.launch {
            CreditDetailsFetcher().fetch(null, viewModel.paymentClickState.creditAction.value, { onCredit(action, it) }, onFailure)
        }
    }

    /** The account's details are the credit section's; credit can be used when they name the account. */
    private fun onCredit(action: CheckoutAction, response: BalanceResponse) {
        viewModel.creditViewModel.creditDetails = response.creditDetails
        viewModel.creditAvailable.value = response.creditDetails?.account != null
        viewModel.putResult(action.ordinal, MultipleApiResult(ApiResultType.SUCCESS))
    }
}
