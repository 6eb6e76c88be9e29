package com.raltevo.android.vhbuildertools.reviewlist

/** The full-review click that does nothing, under the name the product page passes it by. */
typealias NoOpReviewPageClickHandler = com.raltevo.android.vhbuildertools.reviewdisplay.NoOpReviewClickAction
