/*
 * Shows the loading view when the result's content is true and hides it when false. Null content
 * or a false fragment.F() leaves visibility unchanged.
 */
package com.raltevo.android.vhbuildertools.productreviews

import android.view.View
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ReviewLoadingVisibilityHandler(
    private val fragment: AllReviewsFragment
) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: ResultWrapper<Boolean>) {
        result.getContent()?.let { isLoading ->
            if (fragment.F()) {
                fragment.binding.loadingView.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
