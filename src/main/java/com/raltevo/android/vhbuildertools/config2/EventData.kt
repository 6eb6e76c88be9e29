package com.raltevo.android.vhbuildertools.config2

/**
 * A Firebase Analytics event built by a screen and logged by
 * [com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker.trackEventData]: [eventName] is the
 * event, every other field that is set becomes one parameter (item_id, item_name, price ...).
 * An event without a name is not logged.
 */
data class EventData(
    val eventName: String? = null,
    val page: String? = null,
    val itemId: String? = null,
    val itemName: String? = null,
    val price: Float? = null,
    val colour: String? = null,
    val size: String? = null,
    val quantity: Int? = null,
    val positionInCarousel: Int? = null,
    val campaignTitle: String? = null,
    /** Sent as "price" too, in place of [price] when both are set. */
    val totalPrice: Float? = null,
    val positionInList: Int? = null,
    val pageTitle: String? = null,
    val interaction: String? = null,
    val searchTerm: String? = null,
    val refineCategory: String? = null,
    val refineValue: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val bannerType: String? = null,
    val carouselType: String? = null,
    val type: String? = null,
    val categoryName: String? = null,
    val subCategoryName: String? = null,
    val sizeGuideTitle: String? = null,
    val brand: String? = null,
    val influencerName: String? = null,
    val influencerSubtitle: String? = null,
    val pageType: String? = null,
    val pageStepPosition: Int? = null,
    val pageStepText: String? = null,
    /** The part of the app the event happened in ("Account" ...). */
    val section: String? = null,
    /** The label of the button clicked. */
    val buttonLabel: String? = null,
) {
    /** The screen the event came from, written by the caller just before tracking. */
    var screenName: String? = null
}
