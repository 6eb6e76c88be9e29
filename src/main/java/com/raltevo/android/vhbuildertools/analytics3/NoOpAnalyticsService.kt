/*
 * Implements AnalyticsService with every call doing nothing, for use wherever analytics must be
 * off. clientId returns an empty string on every read.
 */
package com.raltevo.android.vhbuildertools.analytics3

class NoOpAnalyticsService : AnalyticsService {
    override val clientId: String
        get() = ""

    override fun setUserProperty(key: String, value: String?) = Unit
    override fun trackScreen(
        useScreenClass: Boolean?,
        screenClass: String,
        screenName: String,
        contentGroup: String?,
    ) {
        // No operation
    }

    override fun trackScreenEvent(event: ScreenEvent) = Unit
    override fun startGlassboxScreen(screenName: String) = Unit
    override fun logEvent(event: AnalyticsEvent) = Unit
    override fun setConsent(granted: Boolean) = Unit
}
