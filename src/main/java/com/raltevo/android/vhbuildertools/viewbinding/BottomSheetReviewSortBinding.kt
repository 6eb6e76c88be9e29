package com.raltevo.android.vhbuildertools.viewbinding

/** Binding of bottomsheet_review_sort, the review sort options sheet. */
typealias BottomSheetReviewSortBinding = SortOptionsBindingBase
