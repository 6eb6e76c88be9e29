/*
 * Sets the view model's clear state to ResultWrapper(false), the value ProductsClickListener
 * checks before opening the sort or refine sheets.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ClearLoadingHandler(private val fragment: ProductListFragment) : Function0<Unit> {
    override fun invoke() {
        this.fragment.viewModel.clearState.value = ResultWrapper(false)
    }
}
