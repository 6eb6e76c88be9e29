package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject

/** Told which card of the loyalty page's "need a hand" carousel was tapped. */
fun interface NeedAHandClickHandler {
    fun onClicked(loyaltyObject: LoyaltyObject)
}
