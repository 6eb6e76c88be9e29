package com.raltevo.android.vhbuildertools.reviews

import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviewmodel.DisplayItem

/**
 * A row of the most-helpful favourable / critical list ([com.raltevo.android.vhbuildertools.review.HelpfulCriticalAdapter]):
 * type 0 is a section title showing [header], any other type shows [review].
 */
@Suppress("FunctionName")
fun HelpfulCriticalItem(type: Int, header: String?, review: Review?): DisplayItem = DisplayItem(type, review, header)
