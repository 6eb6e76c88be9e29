/*
 * Serves as the body of a Compose disposable effect. Each run builds a new lifecycle observer for
 * the credit check view model and activity, registers it on the owner's lifecycle, and returns a
 * LifecycleDisposable built from that same owner and observer, which Compose calls when the effect
 * is disposed.
 */
package com.raltevo.android.vhbuildertools.credit2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.raltevo.android.vhbuildertools.observers.ViewModelLifecycleObserver

/**
 * Disposable effect for the lifecycle
 */
internal class DisposableLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: CreditCheckViewModel,
    private val activity: Activity?,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val eventObserver = ViewModelLifecycleObserver(2, viewModel, activity)

        lifecycleOwner.lifecycle.addObserver(eventObserver)
        return LifecycleDisposable(lifecycleOwner, eventObserver)
    }
}
