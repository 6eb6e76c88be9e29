/*
 * Removes one star rating from the fragment's selection. It then refreshes the filter, calls
 * observeAdapterChanges and reapplies the default sort option, in that order.
 */
package com.raltevo.android.vhbuildertools.productreviews

class StarFilterRemovedHandler(
    private val fragment: AllReviewsFragment
) : (Int) -> Unit {
    override fun invoke(starRating: Int) {
        fragment.selectedStarRatings.remove(starRating)
        fragment.refreshStarRatingFilter()
        fragment.observeAdapterChanges()
        fragment.applyDefaultSortOption()
    }
}
