/*
 * On a confirmed answer, applies the request to the bag, clears the warning text and
 * promoApplyInProgress, and launches PromoCodeValidationCoroutine on the view model's scope with
 * the default dispatcher. On refusal it passes 2001 to handleCheckoutRequest.
 */
package com.raltevo.android.vhbuildertools.bag

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.scope.ScopeHolder
import kotlinx.coroutines.launch

internal class PromoApplyConfirmHandler(
    private val fragment: BagFragment,
    private val request: DeliveryRequest
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            with(fragment) {
                handleItemChange(request)
                showWarningMessage("")
                promoApplyInProgress = false
                (context ?: return).also { context ->
                    viewModel.run {
                        // Reached only when the fragment has a context; without one, invoke
                        // returns after the flag reset and no validation starts.
                        viewModel.viewModelScope.launch(ScopeHolder.defaultDispatcher) {
                            PromoCodeValidationCoroutine(request, this@run, context).run()
                        }
                    }
                }
            }
        } else {
            fragment.handleCheckoutRequest(2001)
        }
    }
}
