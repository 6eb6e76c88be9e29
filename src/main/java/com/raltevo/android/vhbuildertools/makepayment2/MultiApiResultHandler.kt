/*
 * Reacts to a completion event for a batch of API calls in the view model's apiResults. It waits
 * until no call is pending, then clears loading. If failures still allow proceeding, it validates
 * the payment. Otherwise it shows the first failure in an alert dialog with cancel and, for
 * network errors, retry.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.multiapi.ApiStatus
import com.raltevo.android.vhbuildertools.apiresult.MultipleApiResult
import com.raltevo.android.vhbuildertools.results.ApiResultUtils

class MultiApiResultHandler(private val owner: BaseFragment) : (ResultWrapper<*>) -> Unit {
    override fun invoke(result: ResultWrapper<*>) {
        // Only nullness is tested here, so false content continues just like true.
        if ((result.getContentIfNotHandled() as Boolean?) == null) return
        val viewModel = owner.viewModel
        @Suppress("UNCHECKED_CAST")
        val allResults = owner.viewModel.apiResults.clone() as LinkedHashMap<Int, MultipleApiResult>
        val pending = LinkedHashMap<Int, MultipleApiResult>()
        // For example, if key 1 is complete and key 2 still has a pending status, key 2 lands in
        // pending. The handler then returns and waits for a later event.
        for (entry in allResults.entries) {
            if (ApiStatus.isPendingStatus(entry.value.status)) {
                pending[entry.key] = entry.value
            }
        }
        // Only continue once no API call is still pending.
        if (!pending.isEmpty()) return
        val failures = ApiResultUtils.getFailures(allResults)
        viewModel.loadingEvent.k(ResultWrapper<Any?>(false))
        if (PaymentViewModel.canProceed(viewModel, failures, true)) {
            owner.isLoading = false
            val layout = owner.buttonLayout
            // Without a button layout nothing further happens, though isLoading has already been
            // cleared.
            if (layout != null) {
                val currentTitle = owner.viewModel.selectedTradingTitleId
                val expectedTitle = owner.viewModel.paymentState.tradingTitle
                // A null tradingTitle makes the right side null, so the titles match only when
                // selectedTradingTitleId is null too.
                if (currentTitle == expectedTitle?.accountTradingTitleId) {
                    owner.viewModel.validatePayment(owner.paymentDetails, ButtonLayoutToggleHandler(owner, layout))
                } else {
                    owner.viewModel.handleTitleMismatch()
                }
            }
        } else {
            viewModel.loadingEvent.k(ResultWrapper<Any?>(false))
            val error = failures[0]
            val retryAction = ViewModelRefresh(viewModel, owner)
            // A fragment without a context, as when it is detached, gets no dialog, but the
            // loading event above has already been sent.
            val ctx = owner.context ?: return
            val builder = com.raltevo.android.vhbuildertools.o.h(ctx, StyleResources.NBAlertDialog)
            builder.a(StringResources.something_went_wrong)
            builder.a.f = error.errorMessage
            // The cancel button and DialogCancelHandler both receive the failure being shown.
            val btn = builder.setNegativeButton(StringResources.error_cancel_action, DialogClickHandler(0, owner, error))
            val listener = DialogCancelHandler(0, owner, error)
            btn.a.n = listener
            // Retrying is only offered for network errors.
            if (error.errorCode == BagError.NETWORK_ERROR.code) {
                btn.setPositiveButton(StringResources.error_retry_action, RetryDialogListener(retryAction, owner, viewModel, error))
            }
            btn.b()
        }
    }
}
