package com.raltevo.android.vhbuildertools.wishlistanalytics

import androidx.core.os.bundleOf
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import uk.co.ralvavio.nbrownapp.utils.Sku5

/**
 * A saved item removed from the wishlist screen (its delete button): the item's [sku] and [quantity] (1 for one
 * row). The event and parameter names are a guess after the app's other wishlist events (the tree does not say).
 */
class WishlistAnalyticsEvent(sku: Sku5, quantity: Int) : AnalyticsEvent(
    "remove_from_wishlist",
    bundleOf(
        "item_id" to sku.value,
        "quantity" to quantity,
    )
)
