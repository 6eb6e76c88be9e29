package com.raltevo.android.vhbuildertools.reviewdisplay

import android.view.View
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.WriteReviewStarRatingView

/**
 * Click listener of one button of [WriteReviewStarRatingView]: [index] 0 to 4 are the first to fifth star and select
 * that many stars; 5 is the clear button and resets the rating. Any other index does nothing.
 */
class StarClickListener(
    private val view: WriteReviewStarRatingView,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> WriteReviewStarRatingView.selectOneStar(view)
            1 -> WriteReviewStarRatingView.selectTwoStars(view)
            2 -> WriteReviewStarRatingView.selectThreeStars(view)
            3 -> WriteReviewStarRatingView.selectFourStars(view)
            4 -> WriteReviewStarRatingView.selectFiveStars(view)
            5 -> WriteReviewStarRatingView.resetRating(view)
        }
    }
}
