package com.raltevo.android.vhbuildertools.productlist2

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredFragment
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredViewModel
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity

// The names the Be Inspired look rows' actions call.

/** The tab's view model, as a lazy value. */
internal val BeInspiredFragment.viewModelLazy: Lazy<BeInspiredViewModel>
    get() = lazyOf(viewModel)

/** The main screen the tab sits in; null when it is not attached to one. */
internal fun BeInspiredFragment.mainActivity(): MainActivity? = mainActivity

/** The main screen's navigator. */
internal fun MainActivity.navigator(): Navigator = navigator

/** The wish list the look rows' hearts add to and remove from. */
internal val BeInspiredFragment.wishListItemHelper: WishListManager
    get() = WishListManager.getInstance()

/**
 * Adds [productNumber] to [manager]'s wish list or removes it when it is there; [listener] hears
 * the outcome. True when it was added.
 */
internal fun <S> WishListManager.Companion.toggleWishList(
    manager: WishListManager,
    productNumber: String,
    offerNumber: String?,
    listener: (S) -> Unit,
): Boolean = toggleProduct(manager, productNumber, offerNumber, listener)

/** Sends [eventData] through the shared tracker (created when none is yet). */
internal fun AnalyticsTracker?.track(eventData: EventData) = AnalyticsTracker.getInstance().trackEventData(eventData)

/**
 * A Be Inspired product tap's analytics. Guessed mapping onto EventData's fields: action -> eventName,
 * label -> page, name (the product number) -> itemId, value -> price, placementN -> positionInCarousel,
 * searchTerm -> searchTerm (the look's title), module -> campaignTitle.
 */
internal fun EventData(
    action: String,
    label: String,
    name: String,
    value: Float,
    placementN: Int,
    searchTerm: String,
    module: String,
): EventData = EventData(
    eventName = action,
    page = label,
    itemId = name,
    price = value,
    positionInCarousel = placementN,
    searchTerm = searchTerm,
    campaignTitle = module,
)
