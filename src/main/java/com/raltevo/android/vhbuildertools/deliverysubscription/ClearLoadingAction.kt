/*
 * Snackbar action that calls selectBagTab(false) on the fragment's main activity, and does nothing
 * when the activity is null.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

internal class ClearLoadingAction(
    private val fragment: UnlimitedDeliveryPdpFragment,
) : Function0<Unit> {

    override fun invoke() {
        val mainActivity = this.fragment.mainActivity
        if (mainActivity != null) {
            mainActivity.selectBagTab(false)
        }
    }
}
