/*
 * Shows a mixed list of section titles and reviews in a RecyclerView, reading its rows from a
 * differ built with ReviewDiffCallback. Each row's type field picks its view: 0 gives a title row
 * filled from header, and any other value gives a review row bound through ReviewViewHolder. The
 * click lambdas and reviewState passed to the constructor go unchanged to every review holder
 * created, so callers set that behaviour once here.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.reviewdisplay.ReviewState
import com.raltevo.android.vhbuildertools.reviews2.Review
import com.raltevo.android.vhbuildertools.viewbinding.HelpfulCriticalTitleBinding
import com.raltevo.android.vhbuildertools.viewbinding.ReviewItemBinding

class HelpfulCriticalAdapter constructor(
    val helpfulButtonClicked: (Review) -> Unit = {},
    val photoClicked: (Review, Int) -> Unit,
    val onFullReviewClicked: (Review) -> Unit = {},
    val reviewState: ReviewState
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Count, view type and binding all read rows from differ.f, so all three see the same list.
    val differ = k(this, ReviewDiffCallback())
    override fun getItemCount(): Int {
        return this.differ.f.size
    }

    override fun getItemViewType(position: Int): Int {
        // Row type 0 maps to view type 0 (title) and any other row type maps to 1 (review),
        // matching the branches in onCreateViewHolder.
        return if (differ.f[position].type != 0) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ReviewViewHolder -> {
                // The adapter's total item count, titles included, goes along with the review.
                holder.bindReview(this.differ.f[position].review, this.itemCount)
            }
            is ReviewTitleViewHolder -> {
                // A null header leaves the title text untouched.
                differ.f[position].header?.let {
                    holder.binding.titleText.text = it
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            0 -> {
                val binding = HelpfulCriticalTitleBinding.inflate(inflater, parent)
                ReviewTitleViewHolder(this, binding)
            }
            1 -> {
                val binding = ReviewItemBinding.inflate(inflater, parent)
                ReviewViewHolder(binding, helpfulButtonClicked, photoClicked, onFullReviewClicked, reviewState)
            }
            else -> {
                Logger3.d("unexpected item type in HelpfulCriticalAdapter")
                val binding = ReviewItemBinding.inflate(inflater, parent)
                ReviewViewHolder(binding, helpfulButtonClicked, photoClicked, onFullReviewClicked, reviewState)
            }
        }
    }

    companion object {}
}
