package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.gi.g
import com.raltevo.android.vhbuildertools.gi.k

/** Pushes the position of the selected tab to the delivery view model. */
class TabSelectionListener(@JvmField val fragment: CheckoutDeliveryFragment) : g {

    override fun a(tab: k) {
    }

    /**
     * Of the three callbacks only this one updates the view model, passing tab.d through
     * unchanged.
     */
    override fun b(tab: k) {
        fragment.getDeliveryViewModel().tabs.selectedTab.k(tab.d)
    }

    override fun c(tab: k) {
    }
}
