/*
 * Passes each fetch status to the fragment's main activity and does nothing when mainActivity is
 * null.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.status.FetchStatus

class OrderStatusHandler(private val fragment: BagFragment) : Function1<FetchStatus, Unit> {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
    }
}
