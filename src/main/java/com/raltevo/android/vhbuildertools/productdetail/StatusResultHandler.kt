/*
 * Shows the FetchStatus through the main activity, which is skipped when that is null. It then
 * always resets the product view model and clears trackingState.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.mainscreen.showStatus as handleFetchStatus

class StatusResultHandler(private val fragment: ProductDetailsFragment): (FetchStatus) -> Unit {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.handleFetchStatus(status)
        fragment.productViewModel.reset()
        fragment.productViewModel.trackingState.value = false
    }
}
