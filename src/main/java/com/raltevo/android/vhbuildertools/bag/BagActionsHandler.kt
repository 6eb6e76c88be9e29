/*
 * Routes bag screen actions back to the owning fragment. Product taps and continue shopping go
 * through the activity's navigator and do nothing when no activity or navigator is attached.
 * Checkout logs an analytics event and then observes login state with a LoginStateHandler.
 * Delivery info opens the fragment's delivery page.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.analytics3.BagInteractionEvent
import com.raltevo.android.vhbuildertools.bagactions.BagActionsListener
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper

class BagActionsHandler(val bagFragment: BagFragment) : BagActionsListener {

    override fun onProductClicked(sku: String) {
        bagFragment.baseActivity?.navigator?.openProductDetail(sku)
    }

    override fun onContinueShoppingClicked() {
        bagFragment.baseActivity?.navigator?.let {
            NavigationHelper.goToMainActivity(it)
        }
    }

    override fun onCheckoutClicked() {
        bagFragment.analyticsService.logEvent(BagInteractionEvent("Checkout (OS)"))
        bagFragment.loginUserHelper.observe(
            bagFragment.viewLifecycleOwner,
            LoginStateHandler(bagFragment)
        )
    }

    override fun onDeliveryInfoClicked() {
        bagFragment.openDeliveryInfoPage()
    }
}
