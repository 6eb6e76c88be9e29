package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject

/**
 * The loyalty page's handler of its "need a hand" cards. A card's tap runs the shrunk click
 * dispatcher's case 8 (checkout.holders.ClickDispatcher, the listener NeedAHandViewHolder sets),
 * which takes the page from here ([fragment]) and opens what the card points to: the FAQ page, the
 * opt-out sheet, the leave-feedback sheet or the card's web link.
 */
class ActionHandler(val fragment: LoyaltyFragment) : NeedAHandClickHandler {

    override fun onClicked(loyaltyObject: LoyaltyObject) = Unit
}
