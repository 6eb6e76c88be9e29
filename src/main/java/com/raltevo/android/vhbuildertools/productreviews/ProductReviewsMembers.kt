package com.raltevo.android.vhbuildertools.productreviews

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2
import com.raltevo.android.vhbuildertools.review.ReviewsAdapter
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewSectionBinder
import com.raltevo.android.vhbuildertools.reviews2.ReviewDisplay
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.a8.m1
import com.raltevo.android.vhbuildertools.mainscreen.MainViewModel
import com.raltevo.android.vhbuildertools.viewbinding.ProductListFabBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetReviewSortBinding

/** The main screen's shared view model ([HiltFragment.mainViewModel]), as the review pages call it. */
internal val HiltFragment.sharedViewModel: MainViewModel
    get() = mainViewModel

/** The reviews request's callbacks: [ReviewsCallback] publishes the loaded reviews to the screen's view model. */
typealias ReviewRequestCallbacks = ReviewsCallback

/** The adapter's differ (mDiffer), under the shrunk name the review list's adapters read it by. */
internal val <T : Any> m1<T, *>.d: k<T>
    get() = d_3

/** ViewHolder.getBindingAdapterPosition, under its shrunk name. */
internal fun RecyclerView.ViewHolder.e(): Int = bindingAdapterPosition

/** The review list ([ProductListFabBindingBase.rvReviewDetails]), as the list's observer reads it. */
internal val ProductListFabBindingBase.recyclerView: RecyclerView
    get() = rvReviewDetails

/** Adapter.unregisterAdapterDataObserver, under its shrunk name. */
internal fun RecyclerView.Adapter<*>.k(observer: RecyclerView.AdapterDataObserver) =
    unregisterAdapterDataObserver(observer)

/** The review sections' binder ([AllReviewsFragment.reviewSectionBinder]), as the list handler names it. */
internal val AllReviewsFragment.recyclerHelper: ReviewSectionBinder
    get() = reviewSectionBinder

/** The review photos' adapter ([AllReviewsFragment.imageRecyclerController]). */
internal val AllReviewsFragment.reviewImageAdapter: PhotoAdapter2
    get() = imageRecyclerController

/** The review list's adapter ([AllReviewsFragment.reviewDetailsController]). */
internal val AllReviewsFragment.reviewDetailsAdapter: ReviewsAdapter
    get() = reviewDetailsController

/** The full-review sheet's adapter ([AllReviewsFragment.fullReviewController]). */
internal val AllReviewsFragment.bottomSheetFullReviewAdapter: ReviewsAdapter
    get() = fullReviewController

/** The screen's bottom sheets ([AllReviewsFragment.bottomSheetPresenter]). */
internal val AllReviewsFragment.eventHolder: BottomSheetPresenter
    get() = bottomSheetPresenter

/** Closes the open sheet. */
internal fun BottomSheetPresenter.hide() = dismiss()

/** ListAdapter.submitList(list), under its shrunk name. */
internal fun <T : Any> m1<T, *>.l(list: List<T>?) = submitList(list)

/**
 * NestedScrollView.smoothScrollTo(x, y, withNestedScrolling), under its shrunk name; the callers
 * pass false, which is what the public smoothScrollTo(x, y) does.
 */
@Suppress("UNUSED_PARAMETER")
internal fun NestedScrollView.v(x: Int, y: Int, withNestedScrolling: Boolean) = smoothScrollTo(x, y)

/** Binds the summary (average, recommendation and rating breakdown) of [display] ([ReviewSectionBinder.Companion.bindReviewSummary]). */
internal fun ReviewSectionBinder.bindReviewSummary(binding: ReviewSummaryBinding, display: ReviewDisplay) =
    ReviewSectionBinder.bindReviewSummary(binding, display)

/**
 * The list's sort button: shows the sort options ([AllReviewsFragment.bottomSheetReviewSortAdapter], the one in force
 * ticked) in the sort sheet [sheet]; a pick there ([SortOptionSelectedHandler]) re-sorts the list and closes it.
 */
internal fun AllReviewsFragment.showSortSheet(sheet: BottomSheetReviewSortBinding) {
    bottomSheetReviewSortAdapter.l(bottomSheetReviewSortAdapter.options)
    eventHolder.showWithBinding(sheet, requireContext(), isExpanded = true, isScrollable = false)
}
