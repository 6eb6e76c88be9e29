/*
 * Routes a click on a review row to the owning holder, choosing the handler by a fixed action
 * code.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.View
import com.raltevo.android.vhbuildertools.reviews2.Review

class ReviewActionClickListener(
    val owner: ReviewViewHolder,
    val item: Review,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Code 0 and any unknown code both go to onHelpfulClicked; only code 1 opens the full
        // review.
        when (action) {
            0 -> owner.onHelpfulClicked(item)
            1 -> owner.onFullReviewClicked(item)
            else -> owner.onHelpfulClicked(item)
        }
    }
}
