/*
 * Mutable holder of review display fields; rating defaults to -1 and every other field to null.
 */
package com.raltevo.android.vhbuildertools.review

data class ReviewViewModel(var title: String? = null, var timeLabel: String? = null, var rating: Int? = -1, var nickname: String? = null, var review: String? = null) {
    companion object
}
