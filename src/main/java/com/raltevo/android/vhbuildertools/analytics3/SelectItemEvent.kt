/*
 * Builds a "select_item" event. The quantity is passed to the item's toBundle, and Logged_In is
 * sent as the string "true" or "false".
 */
package com.raltevo.android.vhbuildertools.analytics3

import com.raltevo.android.vhbuildertools.helpers.toBundle

class SelectItemEvent(
    quantity: Int,
    listName: String,
    loggedIn: Boolean,
    item: EcommerceItemParams,
) : AnalyticsEvent(
    "select_item",
    toBundle(
        "item_list_name" to listName,
        "Logged_In" to loggedIn.toString(),
        "items" to item.toBundle(quantity),
    ),
)
