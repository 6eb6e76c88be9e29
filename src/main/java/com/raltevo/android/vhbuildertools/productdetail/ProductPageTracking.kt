package com.raltevo.android.vhbuildertools.productdetail

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.cart.CartSingleton

/*
 * The product page's tracking calls, joined to the app's trackers: ScreenTracker keeps the
 * crash-report breadcrumbs of a screen, Firebase Analytics ([AnalyticsTracker.firebaseAnalytics])
 * gets the page's events.
 */

private val productPageTracker by lazy { ScreenTracker("PDP") }

/** The product page's breadcrumb tracker (one for the page, screen name "PDP"). */
fun ScreenTracker.Companion.getInstance(): ScreenTracker = productPageTracker

/** The Firebase Analytics instance the page logs its click events to. */
val ScreenTracker.eventLogger: FirebaseAnalytics
    get() = AnalyticsTracker.getInstance().firebaseAnalytics

/** Logs [event] (its name and parameters) to Firebase Analytics and leaves a breadcrumb of it. */
fun ScreenTracker.track(event: AnalyticsEvent) {
    eventLogger.logEvent(event.name, event.params)
    sendEvent("analytics", event.name)
}

/** Leaves a breadcrumb of the screen's event [action] about [value] (e.g. the product's code). */
fun ScreenTracker.trackEvent(action: String, value: String?) =
    sendEvent(action, value.orEmpty())

/** The cart's single instance, as the page reaches it while it sets up ([context] is not kept). */
@Suppress("UNUSED_PARAMETER")
internal fun CartSingleton(context: Context): CartSingleton = CartSingleton.INSTANCE
