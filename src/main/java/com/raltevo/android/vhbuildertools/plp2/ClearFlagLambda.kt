/*
 * Resets the view model's clearState to a ResultWrapper holding false each time it is invoked with
 * no arguments.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

internal class ClearFlagLambda(private val fragment: ProductListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.clearState.setValue(ResultWrapper(false))
    }
}
