package com.raltevo.android.vhbuildertools.analytics2

/**
 * A queued analytics hit of the A/B-testing SDK's cache (`hits` table): the visitor it belongs to, its JSON, and
 * the row id ([id], 0 until stored).
 */
class AnalyticsHit(val visitorId: String, val data: String) {
    var id: Long = 0
}
