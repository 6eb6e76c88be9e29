/*
 * Calls the fragment's refresh whenever the wrapper yields content. Only nullness is checked, so
 * false content triggers a refresh just as true does.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ResultRefreshHandler(private val fragment: ChooseAmountFragment) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(refreshWrapper: ResultWrapper<Boolean>) {
        val shouldRefresh = refreshWrapper.getContentIfNotHandled()
        if (shouldRefresh != null) {
            fragment.refresh()
        }
    }
}
