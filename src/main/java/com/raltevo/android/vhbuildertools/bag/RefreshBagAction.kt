/*
 * Opens the delivery information page for the fragment when invoked.
 */
package com.raltevo.android.vhbuildertools.bag

class RefreshBagAction(private val fragment: BagFragment) : Function0<Unit> {
    override fun invoke() {
        BagFragment.openDeliveryInfoPage(fragment)
    }
}
