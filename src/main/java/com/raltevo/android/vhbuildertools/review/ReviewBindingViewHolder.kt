/*
 * Holder that keeps a ReviewSkeletonBinding and hands its root view to the base holder.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.viewbinding.ReviewSkeletonBinding

class ReviewBindingViewHolder(val binding: ReviewSkeletonBinding) : BaseReviewViewHolder(binding.root)
