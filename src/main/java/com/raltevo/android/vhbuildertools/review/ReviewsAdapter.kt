/*
 * Turns Review items into review rows. Each new ReviewViewHolder gets the three click callbacks
 * and the shared reviewState, and binding hands it the review at that position plus the current
 * item count.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.LayoutInflater
import android.view.ViewGroup
import com.raltevo.android.vhbuildertools.a8.m1
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.reviews2.ReviewItemDiffCallbackHolder
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewState
import com.raltevo.android.vhbuildertools.viewbinding.ReviewItemBinding

class ReviewsAdapter(
    private val helpfulButtonClicked: (Review) -> Unit = DefaultReviewSelectAction,
    private val photoClicked: (Review, Int) -> Unit,
    private val onFullReviewClicked: (Review) -> Unit = DefaultReviewClickAction,
    private val reviewState: ReviewState,
) : m1<Review, ReviewViewHolder>(ReviewItemDiffCallbackHolder) {

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The stored item is cast to Review, and itemCount is read at bind time, so a row keeps
        // the count it was given until it is bound again.
        holder.bindReview(d_3.f[position] as Review, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ReviewItemBinding.inflate(inflater, parent)
        return ReviewViewHolder(itemBinding, helpfulButtonClicked, photoClicked, onFullReviewClicked, reviewState)
    }
}
