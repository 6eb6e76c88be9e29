package com.raltevo.android.vhbuildertools.productmodels

/**
 * The order-confirmation page's analytics data (its dataLayer), as the purchase tracking reads it: the order
 * id, the order [summary] and the [customer]. Gson fills it; any part the page leaves out stays null.
 */
data class OrderConfirmation(
    val orderId: String? = null,
    val summary: OrderSummary? = null,
    val customer: OrderCustomer? = null,
)

/** The order's totals and lines; amounts are kept as the page writes them (e.g. "49.99"). */
data class OrderSummary(
    val transactionId: String? = null,
    val revenue: String? = null,
    val currency: String? = null,
    val shipping: String? = null,
    val affiliation: String? = null,
    val items: List<OrderItem>? = null,
)

/** One line of the order. */
data class OrderItem(
    val sku: String? = null,
    val name: String? = null,
    val variant: String? = null,
    val brand: String? = null,
    val price: String? = null,
    val quantity: Int? = null,
)

/** The customer who placed the order; [isRegistered] is false for a guest checkout. */
data class OrderCustomer(
    val id: String? = null,
    val creditCustomer: String? = null,
    val isRegistered: Boolean? = null,
)
