package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.reviews2.Review

/*
 * The orders the all-reviews screen offers for its list, one per sort option. Reviews without a
 * submission date, or without a helpfulness score, sort after those that have one.
 */

/** Newest submission first. */
class MostRecentComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int =
        compareValues(second.timestamp ?: Long.MIN_VALUE, first.timestamp ?: Long.MIN_VALUE)
}

/** Oldest submission first. */
class OldestComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int =
        compareValues(first.timestamp ?: Long.MAX_VALUE, second.timestamp ?: Long.MAX_VALUE)
}

/** Most shoppers found it helpful first; equally helpful reviews newest first. */
class MostHelpfulComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int {
        val byScore = compareValues(second.score ?: Int.MIN_VALUE, first.score ?: Int.MIN_VALUE)
        return if (byScore != 0) byScore else MostRecentComparator().compare(first, second)
    }
}

/** Most stars first; equal ratings newest first. */
class RatingHighToLowComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int {
        val byStars = compareValues(second.stars, first.stars)
        return if (byStars != 0) byStars else MostRecentComparator().compare(first, second)
    }
}

/** Fewest stars first; equal ratings newest first. */
class RatingLowToHighComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int {
        val byStars = compareValues(first.stars, second.stars)
        return if (byStars != 0) byStars else MostRecentComparator().compare(first, second)
    }
}

/** Reviews with photos first; within each group newest first. */
class WithImagesComparator : Comparator<Review> {
    override fun compare(first: Review, second: Review): Int {
        val byPhotos = compareValues(second.photos.orEmpty().isNotEmpty(), first.photos.orEmpty().isNotEmpty())
        return if (byPhotos != 0) byPhotos else MostRecentComparator().compare(first, second)
    }
}

/** The order with no sort option chosen: newest first, as the list first opens. */
class DefaultComparator : Comparator<Review> by MostRecentComparator()
