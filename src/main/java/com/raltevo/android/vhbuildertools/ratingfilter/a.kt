package com.raltevo.android.vhbuildertools.ratingfilter

/**
 * The star-rating filter ([RatingFilter]) under the shrunk name the review filter view
 * (uk.co.ralvavio.nbrownapp.screens.productReviews.filter.ReviewFilterView) builds and reads it by.
 */
typealias a = RatingFilter

/**
 * Reports one star rating to a filter listener (the RatingFiveCallback ... RatingOneCallback chips): the filter that
 * shows only the [star]-star reviews.
 */
operator fun ((RatingFilter) -> Unit).invoke(star: Int) =
    invoke(RatingFilter(star == 5, star == 4, star == 3, star == 2, star == 1))
