package com.raltevo.android.vhbuildertools.productreviews

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.r8.a
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.ProductListFabBindingBase
import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewsBindingBase
import uk.co.ralvavio.nbrownapp.R

/** The full-review sheet's title bar ([ReviewsBindingBase.layoutBottomSheetTitle]). */
internal val ReviewsBindingBase.header: BottomSheetTitleBinding
    get() = checkNotNull(layoutBottomSheetTitle) { "The full-review sheet has no title bar" }

/** The title bar's text, which the full-review sheet fills with the review's quoted title. */
internal val BottomSheetTitleBinding.reviewText: AppCompatTextView
    get() = titleText

/**
 * Shows a data-binding layout ([binding]'s root) as the screen's sheet, expanded when [isExpanded]. The sheet's
 * content scrolls by itself (the full-review layout is a NestedScrollView), so [isScrollable] needs nothing more.
 */
internal fun BottomSheetPresenter.showWithBinding(
    binding: ViewDataBinding,
    context: Context,
    isExpanded: Boolean,
    @Suppress("UNUSED_PARAMETER") isScrollable: Boolean,
) = showWithBinding(
    binding = object : a {
        override fun b(): View = binding.root
    },
    context = context,
    expand = isExpanded,
)

/**
 * The all-reviews page's summary (average, recommendation and star breakdown): the review_summary layout included
 * under R.id.layout_review_ratings_with_bars.
 */
internal val ProductListFabBindingBase.layoutReviewRatingsWithBars: ReviewSummaryBinding
    get() = ReviewSummaryBinding.bind(root.findViewById<View>(R.id.layout_review_ratings_with_bars))

/**
 * Opens the image gallery at [position] of [images]: the review lists hand their photo URLs over as an untyped
 * list, so only its strings are passed on.
 */
internal fun Navigator.openImageGallery(
    images: List<Any?>,
    position: Int,
    resultLauncher: ActivityResultLauncher<Intent>,
) = openImageGallery(images.filterIsInstance<String>(), position, resultLauncher)
