package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.B
import uk.co.ralvavio.nbrownapp.utils.Sku

/**
 * A bag line moved to the wish list by swiping it away: the line's [sku] and [productName].
 * The event and parameter names follow the app's other wish-list events (a guess: the tree
 * sends this event nowhere else).
 */
class WishlistMoveEvent(sku: Sku, productName: String?) : AnalyticsEvent(
    "move_to_wishlist",
    B(
        "item_id" to sku.code,
        "item_name" to productName
    )
)
