/*
 * Logs a gesture_plp_pinch event through the tracker's Firebase Analytics instance, with the
 * bundle of a newly built AnalyticsBundleBuilder, each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder

/** Lambda to track pinch gestures. */
internal object PinchTrackingLambda : Function0<Unit> {
    override fun invoke() {
        val tracker = AnalyticsTracker.getInstance()
        val builder = AnalyticsBundleBuilder()
        tracker.firebaseAnalytics.logEvent("gesture_plp_pinch", builder.bundle)
    }
}
