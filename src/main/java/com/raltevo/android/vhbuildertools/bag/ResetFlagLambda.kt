/*
 * Posts false to the fragment's reset flag, ignoring whether the item was removed.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ResetFlagLambda(
    private val fragment: BagFragment
) : (Boolean) -> Unit {
    override fun invoke(isRemoved: Boolean) {
        fragment.viewModel.resetFlagLiveData.k(ResultWrapper<Boolean>(false))
    }
}
