package com.raltevo.android.vhbuildertools.tracking

/** The analytics service a screen's actions report to, under the name the wishlist screen reads it by. */
typealias EventTracker = com.raltevo.android.vhbuildertools.analytics3.AnalyticsService

/** The composition locals of [EventTracker]: [LocalEventTracker] is the screen's analytics service. */
object EventTrackerLocals {
    @JvmField
    val LocalEventTracker: androidx.compose.runtime.ProvidableCompositionLocal<EventTracker> =
        com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService
}
