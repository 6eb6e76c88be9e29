/*
 * Turns a checked change into a report of rating 5 to the view's onRatingFilterChanged listener.
 */
package com.raltevo.android.vhbuildertools.ratingfilter

import uk.co.ralvavio.nbrownapp.screens.productReviews.filter.ReviewFilterView

class RatingFiveCallback(private val view: ReviewFilterView) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The checked value is not passed on, and nothing is sent while the listener is null.
        view.onRatingFilterChanged?.invoke(5)
    }
}
