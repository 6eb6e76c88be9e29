package com.raltevo.android.vhbuildertools.membership

/**
 * Whether the customer holds an active delivery subscription when the offer is requested: [DS]
 * (taken and not expired) or [NONDS]. Its name is sent as the request's subscriptionMode.
 */
enum class SubscriptionMode {
    DS,
    NONDS
}
