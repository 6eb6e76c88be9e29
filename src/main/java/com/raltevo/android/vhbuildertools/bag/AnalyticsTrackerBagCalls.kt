package com.raltevo.android.vhbuildertools.bag

import android.os.Bundle
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.productmodels.BagObject

/*
 * The analytics calls the bag page makes on the app's Firebase tracker (FirebaseAnalyticsHelper to
 * the page), written beside the page so the tracker itself stays as it is.
 */

/** The currency the bag's prices are in, as its analytics events send it. */
val AnalyticsTracker.Companion.CURRENCY: String
    get() = "GBP"

/** The bag's [items] as Firebase item bundles, one a line, for an event's items parameter. */
fun AnalyticsTracker.Companion.toItemBundles(items: List<BagObject>): List<Bundle> =
    getInstance().toBundles(items)

/** Logs a screen_view of [screenName] in [screenClass]. */
fun AnalyticsTracker.logScreenView(screenClass: String, screenName: String) =
    trackScreenView(screenClass, screenName)
