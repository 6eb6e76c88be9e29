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
    @get:JvmName("instanceValue")
    val instance: AnalyticsTracker
        get() = AnalyticsTracker.instance ?: throw Exception("You forgot to initialise")

    /**
     * [instance], as most callers name it. Still throws when uninitialised, but declares nothing,
     * as the Java callers (home.TabPageChangeListener) call it outside any try.
     */
    @JvmStatic
    fun getInstance(): AnalyticsTracker = instance
}
