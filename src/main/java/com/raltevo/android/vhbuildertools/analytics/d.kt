package com.raltevo.android.vhbuildertools.analytics

/**
 * A screen's event tracker as the review prompt builds it (`d("HOME")`): a [ScreenTracker] for [screenName], whose
 * events the prompt sends through [b].
 */
class d(screenName: String) {
    val tracker = ScreenTracker(screenName)

    companion object {
        /** Sends [tracker]'s event of [eventType] with [action] ([ScreenTracker.sendEvent]). */
        @JvmStatic
        fun b(tracker: d, eventType: String, action: String) = tracker.tracker.sendEvent(eventType, action)
    }
}
