/*
 * Redraws the all-reviews screen from a new ReviewDisplay. It binds the rating summary and the
 * photos, keeps only reviews matching the selected star ratings, sorts them by the selected sort
 * option and passes the result to the review list adapter. Before that it may move the nested
 * scroll view when the list's top is off screen. The fab is shown when a list exists and hidden
 * when there are no reviews. A null display or a false fragment.F() leaves the screen untouched.
 */
package com.raltevo.android.vhbuildertools.productreviews

import android.view.View
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.screens.getScreenHeight

class ReviewListUpdateHandler(
    private val fragment: AllReviewsFragment
) : (ReviewDisplay?) -> Unit {
    override fun invoke(reviewDisplay: ReviewDisplay?) {
        if (fragment.F() && reviewDisplay != null) {
            val fragmentReviewsBinding = fragment.binding

            fragment.recyclerHelper.bindReviewSummary(fragmentReviewsBinding.layoutReviewRatingsWithBars, reviewDisplay)

            fragment.recyclerHelper.bindReviewPhotos(
                fragmentReviewsBinding.layoutReviewImageRecycler,
                fragment.reviewImageAdapter,
                reviewDisplay
            )

            // An empty review list is treated like a missing one
            val reviewList = reviewDisplay.reviews?.run {
                if (isEmpty()) {
                    null
                } else if (fragment.selectedStarRatings.isNotEmpty()) {
                    // With ratings 4 and 5 selected, reviews rated 5, 3, 4 become 5, 4. A filter
                    // that matches nothing gives an empty list, not null, so it still takes the
                    // sorted branch below.
                    filter { it.rating in fragment.selectedStarRatings }
                } else {
                    this
                }
            }

            // refreshStarRatingFilter runs on every update that has a display, whether or not any
            // reviews remain.
            fragment.refreshStarRatingFilter()

            if (reviewList != null) {
                // Only the first selected option counts. Its label is compared with fragment.w of
                // each sort string resource, and any other label falls through to
                // DefaultComparator.
                val selectedOption =
                    fragment.bottomSheetReviewSortAdapter.options.firstOrNull { it.isSelected }
                val sortedList = when (selectedOption?.label) {
                    fragment.w(StringResources.review_sort_option_most_recent) -> reviewList.sortedWith(
                        MostRecentComparator()
                    )

                    fragment.w(StringResources.review_sort_option_most_helpful) -> reviewList.sortedWith(
                        MostHelpfulComparator()
                    )

                    fragment.w(StringResources.review_sort_option_rating_high_to_low) -> reviewList.sortedWith(
                        RatingHighToLowComparator()
                    )

                    fragment.w(StringResources.review_sort_option_rating_low_to_high) -> reviewList.sortedWith(
                        RatingLowToHighComparator()
                    )

                    fragment.w(StringResources.review_sort_option_oldest) -> reviewList.sortedWith(
                        OldestComparator()
                    )

                    fragment.w(StringResources.review_sort_option_with_images) -> reviewList.sortedWith(
                        WithImagesComparator()
                    )

                    else -> reviewList.sortedWith(DefaultComparator())

                }

                val recyclerView = fragmentReviewsBinding.recyclerView
                val nestedScrollView = fragmentReviewsBinding.nestedScrollView
                // coords[1] receives the recycler's top y on screen, which is negative when that
                // top sits above the screen.
                val coords = IntArray(2)
                recyclerView.getLocationOnScreen(coords)

                // Example: a screen height of 2000 and a scroll view height of 1700 give 300, so a
                // recycler top at -500 gives a yOffset of -800. Without a context the offset is 0
                // and yOffset equals coords[1].
                val screenOffset = fragment.context?.let {
                    getScreenHeight(it) - nestedScrollView.height
                } ?: 0
                val yOffset = coords[1] - screenOffset

                if (coords[1] < 0) {
                    nestedScrollView.v(0, yOffset, false)
                }

                fragment.reviewDetailsAdapter.run {
                    // List equality compares elements in order, so this matches when d.f already
                    // holds the same reviews. viewModel.errors then gets ResultWrapper(false)
                    // here, the same call ReviewsAdapterObserver makes from its d and f overrides.
                    if (d.f == sortedList) {
                        fragment.viewModel.errors.l(ResultWrapper(false))
                    }
                    l(sortedList)
                }

                fragmentReviewsBinding.fab.visibility = View.VISIBLE
            } else {
                // reviewList is always null in this branch, so the adapter's l receives null.
                fragment.reviewDetailsAdapter.l(reviewList)
                fragmentReviewsBinding.fab.visibility = View.GONE
            }
        }
    }
}
