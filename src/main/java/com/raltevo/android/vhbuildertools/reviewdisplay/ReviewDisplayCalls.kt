package com.raltevo.android.vhbuildertools.reviewdisplay

import com.bazaarvoice.bvandroidsdk.Photo
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.reviews2.Review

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
