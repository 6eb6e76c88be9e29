package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Removes [observer] from [owner]'s lifecycle when the effect that added it leaves the composition. */
class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
