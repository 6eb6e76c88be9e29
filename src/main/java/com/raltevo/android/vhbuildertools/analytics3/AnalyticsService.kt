package com.raltevo.android.vhbuildertools.analytics3

/**
 * The app's analytics: screen views, events, user properties and consent. [FirebaseAnalyticsService]
 * sends them to Firebase Analytics (and screen starts to Glassbox); [NoOpAnalyticsService] drops them.
 *
 * Screens name the same calls in several ways: [track], [trackEvent], [sendEvent] and [e] log an
 * event as [logEvent] does; [trackPage], [trackPageView] and [trackScreenView] log a screen view as the
 * four-argument [trackScreen] does; the one-argument forms start a screen by name only.
 */
interface AnalyticsService {

    /** An id for the current request, sent as X-Correlation-Id (see [correlationId]). */
    val clientId: String

    fun setUserProperty(key: String, value: String?)

    /**
     * Logs a screen_view for [screenClass]/[screenName] in [contentGroup] and starts the screen in
     * Glassbox, under the screen class when [useScreenClass] is true, else under the screen name.
     */
    fun trackScreen(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?)

    fun trackScreenEvent(event: ScreenEvent)

    fun startGlassboxScreen(screenName: String)

    fun logEvent(event: AnalyticsEvent)

    /** Grants or denies every consent type at once. */
    fun setConsent(granted: Boolean)

    /** Starts the screen [screenName] without logging a screen_view. */
    fun trackScreen(screenName: String) = startGlassboxScreen(screenName)

    fun logScreenView(screenName: String) = startGlassboxScreen(screenName)

    fun logScreen(screenName: String) = startGlassboxScreen(screenName)

    fun trackScreenView(screenName: String) = startGlassboxScreen(screenName)

    fun trackPage(screenName: String) = startGlassboxScreen(screenName)

    fun trackPageView(screenName: String) = startGlassboxScreen(screenName)

    fun trackPage(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?) =
        trackScreen(useScreenClass, screenClass, screenName, contentGroup)

    fun trackPageView(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?) =
        trackScreen(useScreenClass, screenClass, screenName, contentGroup)

    fun trackScreenView(useScreenClass: Boolean?, screenClass: String, screenName: String, contentGroup: String?) =
        trackScreen(useScreenClass, screenClass, screenName, contentGroup)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun trackEvent(event: AnalyticsEvent) = logEvent(event)

    fun sendEvent(event: AnalyticsEvent) = logEvent(event)

    fun e(event: AnalyticsEvent) = logEvent(event)

    /** Sets the user property [key] (account details after sign-in), as [setUserProperty]. */
    fun logEvent(key: String, value: String?) = setUserProperty(key, value)

    /** As [setUserProperty] (sign-out sends the account properties' defaults this way). */
    fun track(key: String, value: String?) = setUserProperty(key, value)

    /** As [setConsent]. */
    fun logConsent(granted: Boolean) = setConsent(granted)

    /** A new correlation id for an outgoing request: the [clientId]. */
    fun correlationId(): String = clientId
}
