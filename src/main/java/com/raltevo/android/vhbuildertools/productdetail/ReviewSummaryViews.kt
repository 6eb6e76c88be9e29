/*
 * Looks up the review average text and the star rating view from the given root once, at
 * construction.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.widget.TextView
import com.raltevo.android.vhbuildertools.injection.IdResources
import uk.co.ralvavio.nbrownapp.screens.productReviews.reviewUiHelper.PercentBlackStarRatingViewNoStarSpacing

class ReviewSummaryViews(rootView: View) {
    /**
     * The properties are non-null, so an id missing from the layout fails at construction, not at
     * first use.
     */
    val reviewAverage: TextView = rootView.findViewById(IdResources.tv_review_average)
    val starRating: PercentBlackStarRatingViewNoStarSpacing =
        rootView.findViewById(IdResources.black_star_rating)
}
