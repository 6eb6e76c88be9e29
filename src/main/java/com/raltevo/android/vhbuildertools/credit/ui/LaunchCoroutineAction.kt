/*
 * Provides a zero-argument callback that launches a coroutine in the view model's scope to send a
 * Refresh signal through EmitUnitSuspendLambda, and returns at once without waiting for it.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LaunchCoroutineAction(
    private val viewModel: CreditAgreementViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            EmitUnitSuspendLambda(viewModel).invoke()
        }
    }
}
