package com.raltevo.android.vhbuildertools.review

/**
 * The review list's holder type: the summary header and the review rows (skeletons until bound) share it, as
 * [ReviewBindingViewHolder] shares [BaseReviewViewHolder].
 */
typealias SkeletonViewHolder = BaseReviewViewHolder
