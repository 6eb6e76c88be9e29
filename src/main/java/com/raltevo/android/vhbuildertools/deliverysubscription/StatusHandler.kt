/*
 * Forwards each wish-list FetchStatus to the main activity's postStatusUpdate; any status that
 * arrives while the activity is null is dropped.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.wishlist.FetchStatus

internal class StatusHandler(
    private val fragment: UnlimitedDeliveryPdpFragment,
) : Function1<FetchStatus, Unit> {

    override fun invoke(status: FetchStatus) {
        val mainActivity = this.fragment.mainActivity
        if (mainActivity != null) {
            mainActivity.postStatusUpdate(status)
        }
    }
}
