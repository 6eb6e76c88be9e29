/*
 * Turns a page-load error from the view model into an error state on the influencer fragment. It
 * unwraps the value through checkSingleUse and ignores a null result. When the fragment, its
 * activity and its error view all exist, it maps the error code to a page error state passed to
 * showFilterSheet.
 */
package com.raltevo.android.vhbuildertools.influence

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.PageErrorState
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.screens.isActivityAlive

/**
 * Page load error changed. Eg network error
 */
class ErrorObserver(private val fragment: InfluencerFragment) :
    (Any) -> Unit {

    override fun invoke(data: Any) {
        val bagError = (data as ResultWrapper<BagError?>).checkSingleUse()
        if (bagError != null) {
            if (fragment.isFragmentAlive) {
                val activity = fragment.mainActivity
                if (activity != null && activity.isActivityAlive() && fragment.errorView != null) {
                    val errorCode = bagError.code
                    // Network and page-unavailable codes get their own states. Any other code,
                    // including the general error sent by PageLoadCallback, falls back to the
                    // try-again state.
                    when {
                        errorCode == BagError.NETWORK_ERROR.code -> fragment.showFilterSheet(
                            PageErrorState.ERROR_CONNECTING_TO_SERVER
                        )
                        errorCode == BagError.PAGE_UNAVAILABLE.code -> fragment.showFilterSheet(
                            PageErrorState.PAGE_NOT_AVAILABLE
                        )
                        else -> fragment.showFilterSheet(PageErrorState.ERROR_LOADING_PAGE_TRY_AGAIN)
                    }
                }
                // This is logged whenever the fragment is alive, even when no state was shown
                // because the activity or the error view was missing.
                Logger3.instance.debug("influence page failed, code: " + bagError.code + " message: " + bagError.message)
            }
        }
    }
}
