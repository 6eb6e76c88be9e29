package com.raltevo.android.vhbuildertools.viewbinding

/** Binding of bottomsheet_full_single_review, the sheet showing one review in full. */
typealias BottomSheetFullSingleReviewBinding = ReviewsBindingBase
