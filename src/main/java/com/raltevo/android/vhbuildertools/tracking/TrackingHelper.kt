package com.raltevo.android.vhbuildertools.tracking

/**
 * The AppsFlyer purchase helpers ([com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics]),
 * under the name the order confirmation page imports (the web checkout's purchase tracking makes the
 * same calls, start() then join() for the content lists).
 */
typealias TrackingHelper = com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
