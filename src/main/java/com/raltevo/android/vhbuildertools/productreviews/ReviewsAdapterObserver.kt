/*
 * Reacts to the adapter callbacks d and f in the same way. It passes itself to the review
 * adapter's k, then sends ResultWrapper(false) to viewModel.errors. With no adapter set, only the
 * second step runs.
 */
package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.a8.z1
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ReviewsAdapterObserver(
    val fragment: AllReviewsFragment
) : z1() {
    override fun d(positionStart: Int, itemCount: Int) {
        fragment.binding.recyclerView.adapter?.k(this)
        fragment.viewModel.errors.l(ResultWrapper(false))
    }

    override fun f(positionStart: Int, itemCount: Int) {
        fragment.binding.recyclerView.adapter?.k(this)
        fragment.viewModel.errors.l(ResultWrapper(false))
    }
}
