package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.analytics.LocalAnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsLifecycleEffect
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * Tracks [event] as a screen view each time [lifecycleOwner] (the local one by default) resumes, while this is in
 * the composition (the first-commit AnalyticsLifecycleEffect).
 */
@Composable
fun observeEvent(event: ScreenEvent, lifecycleOwner: LifecycleOwner? = null) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    val analyticsService = LocalAnalyticsService.current
    DisposableEffect(owner, event) { AnalyticsLifecycleEffect(owner, analyticsService, event)(this) }
}

/** [observeEvent] in the compiled form the permission page calls (bit 1 of [default]: [lifecycleOwner] left out). */
fun observeEvent(event: ScreenEvent, lifecycleOwner: LifecycleOwner?, composer: p, changed: Int, default: Int) =
    callComposable(composer) { observeEvent(event, if (default and 2 != 0) null else lifecycleOwner) }

/** A screen view sent through the analytics service (the pieces call it `track`). */
fun AnalyticsService.track(event: ScreenEvent) = trackScreenEvent(event)
