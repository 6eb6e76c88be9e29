package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.B
import uk.co.ralvavio.nbrownapp.utils.Sku

/*
 * A product saved to or removed from the wish list from a product carousel: the product's [Sku]
 * and the carousel's title. Event names follow the app's other wish-list events
 * (add_to_wishlist, remove_from_wishlist); the list-name parameter is a guess.
 */

class WishlistAddEvent(sku: Sku, carouselTitle: String) : AnalyticsEvent(
    "add_to_wishlist",
    B(
        "item_id" to sku.code,
        "item_list_name" to carouselTitle,
    )
)

class WishlistRemoveEvent(sku: Sku, carouselTitle: String) : AnalyticsEvent(
    "remove_from_wishlist",
    B(
        "item_id" to sku.code,
        "item_list_name" to carouselTitle,
    )
)
