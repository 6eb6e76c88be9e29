package com.raltevo.android.vhbuildertools.productevents

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEvent
import com.raltevo.android.vhbuildertools.helpers.toBundle
import uk.co.ralvavio.nbrownapp.utils.Sku

/*
 * The product list's tile events (plp.ProductSelectAnalyticsLambda / ProductViewAnalyticsLambda): the tile's sku as
 * the item id. The event names follow the app's other e-commerce events (select_item, view_item); GUESSED, as the
 * list sends nothing else about the tile.
 */

/** A product tile of the list was tapped. */
class ProductSelectedEvent(sku: Sku) : AnalyticsEvent("select_item", toBundle("item_id" to sku.value))

/** A product of the list was opened for viewing. */
class ProductViewedEvent(sku: Sku) : AnalyticsEvent("view_item", toBundle("item_id" to sku.value))
