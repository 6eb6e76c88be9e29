package com.raltevo.android.vhbuildertools.analytics

import androidx.compose.runtime.ProvidableCompositionLocal
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService

/** The screen's analytics service for composables; see [com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService]. */
val LocalAnalyticsService: ProvidableCompositionLocal<AnalyticsService>
    get() = com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService

/** The composition locals of analytics, as the UI utilities read them. */
object AnalyticsLocals {
    @JvmField
    val LocalAnalyticsService: ProvidableCompositionLocal<AnalyticsService> =
        com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService
}
