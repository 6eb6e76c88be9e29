package com.raltevo.android.vhbuildertools.analytics

/**
 * [AnalyticsTracker.getInstance] under the extension name some callers import
 * (`import ...analytics.getInstance`); the companion's own member is what runs.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun AnalyticsTracker.Companion.getInstance(): AnalyticsTracker = AnalyticsTracker.getInstance()
