package com.raltevo.android.vhbuildertools.events

import androidx.core.os.bundleOf
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * A saved item moved from the wishlist to the bag (its move-to-bag button, before the bag answers): the item's
 * [sku] and [quantity] (1 for one row). The event and parameter names are a guess after the app's other wishlist
 * events (the tree does not say); the bag's own add-to-cart event is sent by the wishlist view model afterwards.
 */
class AnalyticsEvent(sku: Sku5, quantity: Int) : com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent(
    "move_to_bag",
    bundleOf(
        "item_id" to sku.value,
        "quantity" to quantity,
    )
)
