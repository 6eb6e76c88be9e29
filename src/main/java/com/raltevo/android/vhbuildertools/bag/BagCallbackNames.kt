package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.auth.AuthRepository
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption

/*
 * Names the bag page's compiled callbacks (SizeColourAdapter, CartCallback, CarouselProductTrackingLambda) call
 * things by, joined to what the tree holds.
 */

/** The option's name as shown ([SizeColourSelectorOption.displayName]). */
internal val SizeColourSelectorOption.name: String
    get() = displayName

/**
 * Stores the signed-in customer's [customer] details under [accountRef] in the app's sign-in state
 * ([AuthHelper.syncAccountDetails], which the app's auth repository ([com.raltevo.android.vhbuildertools.auth2.ClientHolder.instance]) is
 * updated by).
 */
internal fun AuthRepository.syncAccountDetails(accountRef: String?, customer: CustomerDetailsResponse?) =
    AuthHelper.syncAccountDetails(accountRef, customer)

/**
 * A product tapped in one of the bag page's carousels: the arguments in the order of [EventData]'s constructor
 * ([eventName], [page], [itemId], [itemName], [price]), its 1-based [position] in the carousel
 * ([EventData.positionInCarousel]) and the carousel's [carouselType].
 */
internal fun EventData(
    eventName: String,
    page: String,
    itemId: String?,
    itemName: String?,
    price: Float?,
    position: Int,
    carouselType: String,
): EventData = EventData(
    eventName = eventName,
    page = page,
    itemId = itemId,
    itemName = itemName,
    price = price,
    positionInCarousel = position,
    carouselType = carouselType,
)

/**
 * A bag line's quantity or size changed: the compiled callbacks' parameter names, taken in the order of
 * [EventData]'s constructor ([event] = eventName, [screenName] = page, [productId] = itemId, [sku7] = itemName,
 * [unitPrice] = price, [qty] = quantity; a size change's new [size]).
 */
@JvmName("lineChangeEventData")
internal fun EventData(
    event: String,
    screenName: String,
    productId: String?,
    sku7: String?,
    unitPrice: Float?,
    qty: Int,
    size: String? = null,
): EventData = EventData(
    eventName = event,
    page = screenName,
    itemId = productId,
    itemName = sku7,
    price = unitPrice,
    quantity = qty,
    size = size,
)

/** The line's product code ([BagItem2.productCode]). */
internal val BagItem2.productId: String
    get() = productCode

/** Logs [eventData] ([AnalyticsTracker.trackEventData]). */
internal fun AnalyticsTracker.track(eventData: EventData) = trackEventData(eventData)
