/*
 * Turns screen events into log messages prefixed with the tracker's screen name. Each send method
 * builds its message, measures the milliseconds since d of f.a().a_3, and passes both in a new y
 * to that core's g.e.a. The constructor creates the shared Tracker.instance on first use and
 * reuses it afterwards, and both companion methods just call sendScreenView.
 */
package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.hk.f
import com.raltevo.android.vhbuildertools.lk.y

class ScreenTracker(private val screenName: String) {
    private val tracker: Tracker

    init {
        if (Tracker.instance == null) {
            Tracker.instance = Tracker()
        }
        tracker = Tracker.instance!!
    }

    fun sendEvent(eventType: String, action: String, extras: Map<String, String> = emptyMap()) {
        val eventDetails = mapOf("eventType" to eventType, "action" to action) + extras
        // For screen "Home", type "tap" and action "open", this gives "EVENT: Home, Type: tap,
        // Action: open".
        val message = "EVENT: $screenName, Type: $eventType, Action: $action"
        val core = f.a().a_3
        // Time is relative to core.d, so a d of 1000 and a clock of 4000 give 3000.
        val time = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(y(controller, time, message))
    }

    fun sendButtonClick(buttonId: String, extras: Map<String, String> = emptyMap()) {
        val message = "BUTTON_CLICK: $screenName, $buttonId"
        val core = f.a().a_3
        val time = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(y(controller, time, message))
        val buttonDetails = mapOf("buttonId" to buttonId) + extras
    }

    fun sendScreenView(extras: Map<String, String> = emptyMap()) {
        val message = "SCREEN_VIEW: $screenName"
        val core = f.a().a_3
        val time = System.currentTimeMillis() - core.d
        val controller = core.g
        controller.e.a(y(controller, time, message))
    }

    companion object {
        /** Sends [tracker]'s screen view (as the screens call it on resume). */
        @JvmStatic
        fun trackScreen(tracker: ScreenTracker) = tracker.sendScreenView()

        /** [trackScreen]. */
        @JvmStatic
        fun logScreen(tracker: ScreenTracker) = tracker.sendScreenView()
    }
}
