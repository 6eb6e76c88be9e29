/*
 * Pulls an order confirmation out of the activity's web view on the extractor's dispatcher and,
 * when it has both a summary and an order id, records the purchase. It queues the review prompt,
 * sends an AppsFlyer event if that flag is on, and sends a Firebase "purchase" event and mPulse
 * order data. It then reports the purchase to the ZaldeNexProvider service. The static
 * UrlWebViewActivity.pendingRedirectUrl keeps the last tracked transaction id, so seeing the same
 * confirmation again skips the Firebase and mPulse step. activity.hasBeenLoaded picks the
 * AppsFlyer event name, and it is written when a confirmation without an order is seen.
 */
package com.raltevo.android.vhbuildertools.urlwebview

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.raltevo.android.vhbuildertools.analytics.AnalyticsBundleBuilder
import com.raltevo.android.vhbuildertools.baganalytics.BagAnalytics
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.extractor.PageExtractor
import com.raltevo.android.vhbuildertools.logging.LoggerProvider
import com.raltevo.android.vhbuildertools.productmodels.OrderConfirmation
import com.raltevo.android.vhbuildertools.zaldenex.ZaldeNexProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.helpers.analytics.MPulseAnalyticsHelper
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun trackPurchase(
    extractor: PageExtractor,
    activity: UrlWebViewActivity,
) {
    val webView = activity.binding.webView
    // suspendCoroutine keeps this function suspended until the launched extraction calls resume
    // with the parsed confirmation or null, so nothing below runs before extraction ends.
    val value = suspendCoroutine<OrderConfirmation?> {
        GlobalScope.launch(extractor.dispatcher) {
            val orderConfirmationBody = extractor.getOrderConfirmationPageExtractor(webView)
            it.resume(orderConfirmationBody)
        }
    }
    val logger = LoggerProvider.logger
    logger.log("TEST LOG CHECKOUT DataLayer: $value")

    // Both a summary and an order id are needed to count as a purchase; a non-null confirmation
    // missing either only updates hasBeenLoaded in the else branch.
    if (value?.summary != null && value.orderId != null) {
        logger.log("Logging order confirmation")
        // Queue the review prompt
        activity.getSharedPreferences("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_KEY", Context.MODE_PRIVATE).edit()
            .putBoolean("uk.co.ralvavio.nbrownapp.views.review_prompt.PREFS_QUEUE", true).commit()
        // hasBeenLoaded false marks a first order, which selects "first_purchase" instead of
        // "af_purchase" as the AppsFlyer event name below.
        val firstTimePlacingOrder = !activity.hasBeenLoaded
        BagAnalytics.start()
        // Log the AppsFlyer purchase event
        if (FeatureFlags.isAppsFlyerEnabled()) {
            val eventValues = HashMap<String, Any>()
            val productIds = ArrayList<String>()
            val productNames = ArrayList<String>()
            val quantities = ArrayList<Int>()
            // The three lists stay index-aligned because each item adds one entry to each list,
            // with placeholders for a missing sku or name and 1 for a missing quantity.
            value.summary?.items?.forEach { item ->
                productIds.add(item.sku ?: "NO_SKU")
                productNames.add(item.name ?: "NO_NAME")
                quantities.add(item.quantity ?: 1)
            }
            eventValues.apply {
                val sUserId = value.customer?.id ?: "NO_USER_ID"
                put("af_customer_user_id", sUserId)
                put("af_content_id", BagAnalytics.join(productIds))
                put("af_content_type", BagAnalytics.join(productNames))
                put("af_quantity", quantities.toIntArray())
                put("af_currency", "GBP")
                put("af_revenue", value.summary?.revenue ?: "0.00")
                put("af_receipt_id", value.orderId ?: "NO_ORDER_ID")
                put("credit_customer", value.customer?.creditCustomer ?: "unknown")
                put("af_order_id", value.orderId ?: "NO_ORDER_ID")
            }

            val event =
                if (firstTimePlacingOrder) "first_purchase" else "af_purchase"
            AppsFlyerLib.getInstance().logEvent(activity, event, eventValues)
        }

        // The Firebase and mPulse block runs only when this transaction id differs from the one
        // stored at the end of the previous call, so a reload of the same confirmation is not
        // counted twice.
        if (UrlWebViewActivity.pendingRedirectUrl !=
            value.summary?.transactionId
        ) {
            val nbFirebaseAnalytics = activity.presenter.nbFirebaseAnalytics
            val summary = value.summary
            val items = summary?.items
            if (summary != null && items != null) {
                val itemBundles = items.map { item ->
                    Bundle().apply {
                        putString("item_id", item.sku)
                        putString("item_name", item.name)
                        putString("item_variant", item.variant ?: "onesize")
                        putString("item_brand", item.brand)
                        // A missing price is sent as 0.0, while a missing quantity leaves the key
                        // out of that item's bundle.
                        putFloat("price", item.price?.toFloat() ?: 0.0f)
                        item.quantity?.let { putLong("quantity", it.toLong()) }
                    }
                }
                val parameters = AnalyticsBundleBuilder()
                summary.currency?.let { parameters.putString("currency", it) }
                summary.revenue?.let { parameters.putDouble("value", it.toDouble()) }
                summary.transactionId?.let { parameters.putString("transaction_id", it) }
                summary.shipping?.let {
                    // If converting shipping throws, 0.0 is logged instead, so the purchase event
                    // is still sent.
                    val shipping = try {
                        it.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    parameters.putDouble("shipping", shipping)
                }
                summary.affiliation?.let { parameters.putString("affiliation", it) }
                parameters.putItems(itemBundles.toTypedArray())
                nbFirebaseAnalytics.firebaseAnalytics.logEvent("purchase", parameters.bundle)

                summary.revenue?.let {
                    MPulseAnalyticsHelper.mPulseLogOrderValue(it.toFloat(), false)
                }
                MPulseAnalyticsHelper.mPulseSendCheckout(false)
            }
        }

        // The id is stored after the check above, so repeat calls for the same transaction skip
        // Firebase and mPulse, but AppsFlyer and ZaldeNexProvider still run each time.
        UrlWebViewActivity.pendingRedirectUrl = value.summary?.transactionId
        logger.log("TEST LOG PURCHASE: ${value.summary?.transactionId ?: ""}, ${value.customer?.id ?: ""}")
        // Missing transaction or customer ids are passed as empty strings.
        ZaldeNexProvider.getService(activity.binding.webView.context)
            .trackPurchase(
                value.summary?.transactionId ?: "",
                value.customer?.id ?: "",
            )
    } else if (value != null) {
        // A missing customer or isRegistered flag counts as true, which makes a later tracked
        // order use "af_purchase".
        activity.hasBeenLoaded = value.customer?.isRegistered ?: true
    }
}
