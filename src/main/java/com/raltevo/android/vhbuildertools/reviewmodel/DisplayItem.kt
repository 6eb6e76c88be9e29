package com.raltevo.android.vhbuildertools.reviewmodel

import com.raltevo.android.vhbuildertools.reviews2.Review

/**
 * One row of the helpful/critical reviews list: [type] 0 is a section title showing [header], any other type a
 * [review].
 */
data class DisplayItem(
    val type: Int,
    val review: Review? = null,
    val header: String? = null,
)
