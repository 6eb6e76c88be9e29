package com.raltevo.android.vhbuildertools.pd

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * The DisposableEffect of PermissionLifecycleEffect (ComposeScreenHelpersKt.kt): adds [observer] to [lifecycle]
 * and removes it when the effect leaves the composition.
 */
class k(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) :
    Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
