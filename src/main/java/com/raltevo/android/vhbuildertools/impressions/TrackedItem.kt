package com.raltevo.android.vhbuildertools.impressions

import kotlinx.coroutines.Job

/** A banner's view-promotion tracking ([com.raltevo.android.vhbuildertools.promotion.TrackedItem]) under the name the home feed keeps it by. */
typealias TrackedItem = com.raltevo.android.vhbuildertools.promotion.TrackedItem

/**
 * The tracking of a banner as the home feed builds it: the banner's [imageUrl], [linkUrl] and
 * title ([itemId]) at [itemPosition] fill the promotion fields in that order (a missing URL as ""). Called with named
 * arguments (its parameter order only keeps it apart from the class's constructor).
 */
fun TrackedItem(
    itemPosition: Int,
    imageUrl: String?,
    linkUrl: String?,
    itemId: String,
    isTracked: Boolean,
    job: Job?,
): TrackedItem = com.raltevo.android.vhbuildertools.promotion.TrackedItem(imageUrl.orEmpty(), linkUrl.orEmpty(), itemId, itemPosition, isTracked, job)
