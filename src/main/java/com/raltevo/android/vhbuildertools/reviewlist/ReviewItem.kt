package com.raltevo.android.vhbuildertools.reviewlist

/**
 * One review as the product page's review list shows it, filled in field by field from a loaded
 * review: its [author], [title], star [rating], display [text] (quoted) and how long ago it was
 * posted ([dateText], e.g. "3 days ago").
 */
class ReviewItem {
    var author: String? = null
    var title: String? = null
    var rating: Int = 0
    var text: String? = null
    var dateText: String? = null
}
