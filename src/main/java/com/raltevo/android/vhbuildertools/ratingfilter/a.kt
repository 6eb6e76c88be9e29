package com.raltevo.android.vhbuildertools.ratingfilter

/**
 * Reports one star rating to a filter listener (the RatingFiveCallback ... RatingOneCallback chips): the filter that
 * shows only the [star]-star reviews.
 */
operator fun ((RatingFilter) -> Unit).invoke(star: Int) =
    invoke(RatingFilter(star == 5, star == 4, star == 3, star == 2, star == 1))
