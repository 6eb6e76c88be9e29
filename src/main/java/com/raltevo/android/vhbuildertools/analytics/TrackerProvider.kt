package com.raltevo.android.vhbuildertools.analytics

/**
 * TrackerProvider gives access to the shared AnalyticsTracker.
 */
object TrackerProvider {
    /**
     * Gets the shared AnalyticsTracker
     *
     * @return the tracker object
     * @throws Exception If the tracker hasn't been initialised yet.
     */
    @get:Throws(Exception::class)
    val instance: AnalyticsTracker
        get() = AnalyticsTracker.instance ?: throw Exception("You forgot to initialise")
}
