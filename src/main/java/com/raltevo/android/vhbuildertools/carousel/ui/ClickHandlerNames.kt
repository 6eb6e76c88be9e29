package com.raltevo.android.vhbuildertools.carousel.ui

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import com.raltevo.android.vhbuildertools.productreviews.StarRatingAdapter
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

/*
 * The names the shared click handler calls, joined to the tree's own members. A banner click's
 * analytics are built as the banner holders build them: the link's id and name, and the row's name
 * as its creative and slot.
 */

/** The banner's link ([HomeScreenItem.link]). */
internal fun HomeScreenItem.getLink(): HomeScreenItem.TrackingInfo? = link

/** The link's promotion id ([HomeScreenItem.TrackingInfo.id]). */
internal fun HomeScreenItem.TrackingInfo.getTitle(): String? = id

/** The link's promotion name ([HomeScreenItem.TrackingInfo.name]). */
internal fun HomeScreenItem.TrackingInfo.getUrl(): String? = name

/** The row's content name ([HomeScreenItem.name]). */
internal fun HomeScreenItem.getContentId(): String? = name

/** The row's image ([HomeScreenItem.imagePath]). */
internal fun HomeScreenItem.getImageUrl(): String? = imagePath

/** [HomeScreenItem.subtitle]. */
internal fun HomeScreenItem.getSubtitle(): String? = subtitle

/** [HomeScreenItem.label]. */
internal fun HomeScreenItem.getLabel(): String? = label

/** [HomeScreenItem.code]. */
internal fun HomeScreenItem.getCode(): String? = code

/**
 * A home banner click event. Guessed mapping onto EventData's fields: position -> positionInList,
 * subtitle -> pageTitle, label -> itemName, code -> itemId; EventData has no image field, so
 * [imageUrl] is not sent.
 */
@Suppress("UNUSED_PARAMETER")
internal fun EventData(
    eventName: String,
    imageUrl: String?,
    position: Int,
    subtitle: String?,
    label: String?,
    code: String?
): EventData = EventData(
    eventName = eventName,
    itemId = code,
    itemName = label,
    positionInList = position,
    pageTitle = subtitle
)

/** The rating the customer tapped ([StarRatingAdapter.itemClicked]). */
internal val StarRatingAdapter.onRatingSelected: (Int) -> Unit
    get() = itemClicked

/** Shows [message] (a failed loyalty request's [code]) on the loyalty page ([LoyaltyFragment.showError]). */
internal fun LoyaltyFragment.showMessage(code: Int, message: String) = showError(code, message)

/**
 * The contest-entry request for [contestId] as the signed path names it (a competition without an
 * id is sent, and signed, as "null", as the path is).
 */
internal fun ContestRequestFunction(
    repository: com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository,
    time: org.joda.time.DateTime,
    apiKey: String,
    signature: String,
    accountRef: String,
    contestId: String?
) = com.raltevo.android.vhbuildertools.loyalty2.ContestRequestFunction(repository, time, apiKey, signature, accountRef, "$contestId")

/**
 * The reward-claim request for [rewardId] as the signed path names it (a reward without an id is
 * sent, and signed, as "null", as the path is).
 */
internal fun RewardsRequestFunction(
    repository: com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository,
    time: org.joda.time.DateTime,
    apiKey: String,
    signature: String,
    accountRef: String,
    rewardId: String?
) = com.raltevo.android.vhbuildertools.loyalty2.RewardsRequestFunction(repository, time, apiKey, signature, accountRef, "$rewardId")
