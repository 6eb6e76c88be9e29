package com.raltevo.android.vhbuildertools.productreviews

/*
 * The orders the all-reviews screen offers for its list, one per sort option, under the names
 * [ReviewListUpdateHandler] calls them by: each is this package's comparator of that order. A sort
 * keeps the list's order among equal keys; a missing date or score counts as the smallest value.
 */

/** Newest submission first. */
typealias MostRecentComparator = TimestampDescending

/** Oldest submission first. */
typealias OldestComparator = TimestampAscending

/** Most shoppers found it helpful first. */
typealias MostHelpfulComparator = ScoreDescending

/** Most stars first. */
typealias RatingHighToLowComparator = StarsDescending

/** Fewest stars first. */
typealias RatingLowToHighComparator = StarsAscending

/** Reviews with photos first. */
typealias WithImagesComparator = PhotosPresentFirst

/** The order with no sort option chosen: newest first, as the list first opens. */
typealias DefaultComparator = TimestampDescendingCopy
