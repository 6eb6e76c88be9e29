package com.raltevo.android.vhbuildertools.analytics3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The [AnalyticsService] the composables of a screen report to; the screen's fragment or activity
 * provides its own. Without one (previews) events are dropped ([NoOpServiceFactory]).
 */
val LocalAnalyticsService: ProvidableCompositionLocal<AnalyticsService> =
    staticCompositionLocalOf(NoOpServiceFactory)

/** [LocalAnalyticsService] under its shrunk name (`g1.a`). */
object g1 {
    @JvmField
    val a: ProvidableCompositionLocal<AnalyticsService> = LocalAnalyticsService
}

