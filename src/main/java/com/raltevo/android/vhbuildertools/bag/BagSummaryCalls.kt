package com.raltevo.android.vhbuildertools.bag

import android.content.Context
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.checkoutmodels.CheckoutRow
import java.math.BigDecimal

/*
 * The calls the bag page's option buttons (BagOptionClickListener) make under the names they use.
 */

/** The page's analytics ([BagFragment.analyticsService]). */
val BagFragment.analyticsTracker: AnalyticsService
    get() = analyticsService

/** The bag's order summary rows ([CheckoutCartService.buildSummaryRows], same parameters). */
fun CheckoutCartService.buildItemList(
    context: Context,
    includeDeliveryInTotal: Boolean,
    showDelivery: Boolean,
    deliveryCost: BigDecimal?,
    showDiscount: Boolean,
    showFooter: Boolean,
    showItems: Boolean,
    header: String?
): ArrayList<CheckoutRow> =
    buildSummaryRows(context, includeDeliveryInTotal, showDelivery, deliveryCost, showDiscount, showFooter, showItems, header)
