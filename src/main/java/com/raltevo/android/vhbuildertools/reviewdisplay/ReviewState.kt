package com.raltevo.android.vhbuildertools.reviewdisplay

/**
 * How a review list shows its reviews: the product page's first five, the all-reviews list with
 * each review cut short (tap to read it in full), or a single review in full.
 */
enum class ReviewState {
    STATE_TOP_5_REVIEW,
    STATE_COLLAPSED_REVIEW,
    STATE_FULL_SINGLE_REVIEW
}
