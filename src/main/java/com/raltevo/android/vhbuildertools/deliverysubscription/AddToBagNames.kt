package com.raltevo.android.vhbuildertools.deliverysubscription

import android.content.Context
import com.raltevo.android.vhbuildertools.analytics.ScreenTracker
import com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
import com.raltevo.android.vhbuildertools.productdetail.trackAddToBag as logAddToCart
import com.raltevo.android.vhbuildertools.productmodels.ProductData
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.session.BagAnalyticsSession

/*
 * AddToBagCallback (the delivery subscription added to the bag) reads the page's tracker and the
 * AppsFlyer helpers under other names; these join them.
 */

/** The page's tracker ([UnlimitedDeliveryPdpFragment.pageTracker], "DELIVERY PDP"). */
val UnlimitedDeliveryPdpFragment.crashlyticsInterface: ScreenTracker
    get() = pageTracker

/** Sends event [eventType] with [action] (here the added sku): [ScreenTracker.sendEvent]. */
fun ScreenTracker.trackEvent(eventType: String, action: String) = sendEvent(eventType, action)

/** Starts the AppsFlyer session: [BagAnalyticsSession.start]. */
fun BagAnalyticsSession.startSession() = start()

/** Logs AppsFlyer's af_add_to_cart for [variant] of [product], as the product page does. */
fun BagAnalytics.trackAddToBag(context: Context, variant: ProductVariant, product: ProductData) =
    logAddToCart(context, variant, product)
