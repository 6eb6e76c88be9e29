/*
 * Builds the "purchase" event with shipping and value rounded to cents and each purchase item as
 * its own bundle. Open_To_Buy is "true", "false", or an empty string when the value is unknown.
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class PurchaseEvent(
    transactionId: String,
    shipping: Double?,
    value: Double?,
    currency: String,
    coupon: String,
    paymentType: String,
    openToBuy: Boolean?,
    purchaseItems: List<EcommerceItem>,
) : AnalyticsEvent(
    "purchase",
    toBundle(
        "transaction_id" to transactionId,
        "shipping" to roundToCents(shipping),
        "value" to roundToCents(value),
        "currency" to currency,
        "coupon" to coupon,
        "Payment_Type" to paymentType,
        "Open_To_Buy" to (openToBuy?.toString().orEmpty()),
        "items" to purchaseItems.map { it.toBundle() },
    ),
)
