/*
 * Refreshes the fragment's selection states only when the unwrapped value is true; a false or null
 * value does nothing.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class RefreshHandler(private val fragment: ProductListFragment) : Function1<ResultWrapper<Boolean>, Unit> {
    override fun invoke(it: ResultWrapper<Boolean>) {
        val refresh = it.getValue()
        if (refresh != null) {
            if (refresh) {
                this.fragment.refreshSelectionStates()
            }
        }
    }
}
