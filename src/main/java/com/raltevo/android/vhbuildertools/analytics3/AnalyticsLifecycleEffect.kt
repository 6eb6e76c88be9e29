/*
 * Implements a Compose DisposableEffect body that builds an AnalyticsObserver for the given screen
 * event when the effect starts and adds it to the owner's lifecycle. The result returned to
 * Compose is built from that same owner and observer.
 */
package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.observers.AnalyticsObserver

/**
 * Disposable effect body that adds an analytics observer to the lifecycle.
 */
class AnalyticsLifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val analyticsService: AnalyticsService,
    private val event: ScreenEvent,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = AnalyticsObserver(
            analyticsService = analyticsService,
            event = event,
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        // Receives the exact observer instance registered above, not a new one.
        return LifecycleObserverDisposable(lifecycleOwner, observer)
    }
}
