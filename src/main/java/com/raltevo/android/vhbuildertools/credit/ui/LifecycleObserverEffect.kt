/*
 * DisposableEffect body that ties the login dialog flag to the screen lifecycle. It registers an
 * observer on the owner's lifecycle and returns a LifecycleObserverDisposable holding the same
 * owner and observer, which the effect keeps for its disposal.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreditAgreementViewModel,
    private val activity: Activity
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> viewModel.setAgreed(false)
                // On resume the flag is written only when it is already true, so resuming never
                // opens the dialog by itself.
                Lifecycle.Event.ON_RESUME -> if (viewModel.uiState.value.showLoginDialog) viewModel.setAgreed(true)
                else -> Unit
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
