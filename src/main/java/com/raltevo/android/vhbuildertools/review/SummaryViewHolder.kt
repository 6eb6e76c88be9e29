/*
 * Summary header holder, a SkeletonViewHolder rooted at the review summary layout.
 */
package com.raltevo.android.vhbuildertools.review

import com.raltevo.android.vhbuildertools.viewbinding.ReviewSummaryBinding

internal class SummaryViewHolder(val binding: ReviewSummaryBinding) : SkeletonViewHolder(binding.root)
