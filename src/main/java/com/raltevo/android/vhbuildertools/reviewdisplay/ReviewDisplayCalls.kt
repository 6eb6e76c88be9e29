package com.raltevo.android.vhbuildertools.reviewdisplay

import com.bazaarvoice.bvandroidsdk.Photo
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.viewbinding.RatingBarRow
import android.widget.TextView
import uk.co.ralvavio.nbrownapp.ui.StarRatingSeekBar
import kotlin.math.roundToInt

/** Shows [photos] in the review photo strip (the adapter's submitList). */
fun PhotoAdapter2.setPhotos(photos: List<Photo>) = submitList(photos)

/**
 * A review list adapter with the review sections' names for its listeners: [onHelpfulReviewClicked]
 * (a review's helpful button), [onImageAdapterClicked] (a review's photo, with its position) and
 * [onFullReviewClicked] (a review's "read more"); [reviewUiState] picks how reviews are shown.
 */
fun ReviewsAdapter(
    onHelpfulReviewClicked: (Review) -> Unit,
    onImageAdapterClicked: (Review, Int) -> Unit,
    onFullReviewClicked: (Review) -> Unit,
    reviewUiState: ReviewState
): ReviewsAdapter = ReviewsAdapter(
    helpfulButtonClicked = onHelpfulReviewClicked,
    photoClicked = onImageAdapterClicked,
    onFullReviewClicked = onFullReviewClicked,
    reviewState = reviewUiState
)

/** A star-breakdown row's review count ("(12)"). */
val RatingBarRow.labelText: TextView get() = tvNumberOfReviews

/** A star-breakdown row's bar: how many of the reviews gave the row's stars. */
val RatingBarRow.starRating: StarRatingSeekBar get() = pbReviewFit

/**
 * Fills the bar to [percentage] (0-100) of its length: a breakdown row's bar counts percent, not the whole stars a
 * reviewer picks on it elsewhere, so its range becomes 0-100.
 */
fun StarRatingSeekBar.setPercentage(percentage: Float) {
    max = 100
    progress = percentage.roundToInt().coerceIn(0, 100)
}
