/*
 * Forwards the influence page's loading flag to the main view model's shared loading status. A
 * null result from checkSingleUse is ignored and leaves the status unchanged.
 */
package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.mainscreen.loading as loadingStatus

/**
 * Loading state changed
 */
class LoadingObserver(private val fragment: InfluencerFragment) :
    (Any) -> Unit {

    override fun invoke(data: Any) {
        val loading = (data as ResultWrapper<Boolean?>).checkSingleUse()
        if (loading != null) {
            fragment.mainViewModel.loadingStatus.k(loading)
        }
    }
}
