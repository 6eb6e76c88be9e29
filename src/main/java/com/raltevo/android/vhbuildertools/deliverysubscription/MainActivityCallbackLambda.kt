/*
 * A no-argument callable that switches the fragment's mainActivity, if there is one, to the bag
 * tab.
 */
package com.raltevo.android.vhbuildertools.deliverysubscription

class MainActivityCallbackLambda(private val fragment: UnlimitedDeliveryPdpFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.mainActivity?.selectBagTab(true)
    }
}
