package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.cart.CartStateCompanion
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.productlist.ProductItem

// Names the product page's callbacks (AddToBagAction, BeInspiredCallback, ShopTheLookClickHandler)
// call for members the tree holds under another name.

/** Opens the product page for [sku] with [otherProducts] as its "view more" carousel ([Navigator.openProductDetails]). */
fun Navigator.openProductDetail(sku: String, otherProducts: ArrayList<ProductItem>) =
    openProductDetails(sku, false, otherProducts)

/** `CartStateHolder.companion.resolveUrl`: the image path against the base URL (cart's top-level resolveUrl). */
fun CartStateCompanion.resolveUrl(value: String?): String = com.raltevo.android.vhbuildertools.cart.resolveUrl(value)

/**
 * The shop-the-look event as ShopTheLookClickHandler names it: [event] is the event name and [mediaName] the
 * carousel's analytics title, sent as the campaign title (GUESSED: EventData has no media field).
 */
fun EventData(event: String, mediaName: String?): EventData = EventData(eventName = event, campaignTitle = mediaName)
