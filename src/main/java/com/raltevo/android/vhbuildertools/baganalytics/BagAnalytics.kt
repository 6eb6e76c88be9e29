package com.raltevo.android.vhbuildertools.baganalytics

import com.raltevo.android.vhbuildertools.session.BagAnalyticsSession

/** The AppsFlyer session and event-value helpers the purchase tracking uses. */
object BagAnalytics {

    /** Starts the AppsFlyer session ([BagAnalyticsSession.start]). */
    @JvmStatic
    fun start() = BagAnalyticsSession.start()

    /** Several values of one AppsFlyer event field as one comma-separated string. */
    @JvmStatic
    fun join(values: List<String>): String = values.joinToString(",")
}
