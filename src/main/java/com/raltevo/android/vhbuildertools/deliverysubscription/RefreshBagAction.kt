/*
 * Try-again action that reopens product details for the sku in the fragment's
 * unlimitedDeliveryArgs, using the main activity's navigator. The args, sku, activity and
 * navigator may each be null, and any null ends the action silently without navigating.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

import com.raltevo.android.vhbuildertools.navigation.navigator

internal class RefreshBagAction(
    private val fragment: UnlimitedDeliveryPdpFragment,
) : Function0<Unit> {

    override fun invoke() {
        val subscriptionArgs = this.fragment.unlimitedDeliveryArgs
        if (subscriptionArgs != null) {
            val sku = subscriptionArgs.sku
            if (sku != null) {
                val mainActivity = this.fragment.mainActivity
                if (mainActivity != null) {
                    val navigator = mainActivity.navigator
                    if (navigator != null) {
                        navigator.openProductDetails(sku)
                        return
                    }
                    return
                }
                return
            }
            return
        }
    }
}
