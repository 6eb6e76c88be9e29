package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.navigateWithDirection
import com.raltevo.android.vhbuildertools.navigation.navigator

/**
 * Opens what a "need a hand" card points to: an email card starts an email to customer services
 * (its title the subject, its subtitle the message, [ComposeEmailHandler]); the FAQ card opens the
 * loyalty FAQ page; any other card opens its link in the browser.
 */
class ActionHandler(val fragment: LoyaltyFragment) : NeedAHandClickHandler {

    override fun onClicked(loyaltyObject: LoyaltyObject) {
        when (loyaltyObject.contentType) {
            ContentType.EMAIL_ADDRESS -> ComposeEmailHandler(fragment)(loyaltyObject.title, loyaltyObject.subTitle)
            ContentType.FAQ -> fragment.baseActivity?.navigator?.navigateWithDirection(BundleKey.LOYALTY_FAQ)
            else -> loyaltyObject.browserLink?.takeIf { it.isNotEmpty() }?.let { fragment.openLoyaltyUrl(it) }
        }
    }
}
