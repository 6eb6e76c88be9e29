package com.raltevo.android.vhbuildertools.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** Logs the screen view [event] each time the screen is resumed (comes into view). */
class AnalyticsObserver(
    private val analyticsService: AnalyticsService,
    private val event: ScreenEvent,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            analyticsService.trackScreenEvent(this.event)
        }
    }
}
