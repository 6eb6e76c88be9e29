package com.raltevo.android.vhbuildertools.needahand

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.navigateWithDirection
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetOptOutBinding

/**
 * Opens what a "need a hand" card points to: an email card starts an email to customer services
 * (its title the subject, its subtitle the message, [ComposeEmailHandler]); the FAQ card opens the
 * loyalty FAQ page; the opt-out card opens the opt-out sheet, whose button sends the opt-out
 * ([ClickHandler] kind 6); any other card opens its link in the browser.
 */
class ActionHandler(val fragment: LoyaltyFragment) : NeedAHandClickHandler {

    override fun onClicked(loyaltyObject: LoyaltyObject) {
        when (loyaltyObject.contentType) {
            ContentType.EMAIL_ADDRESS -> ComposeEmailHandler(fragment)(loyaltyObject.title, loyaltyObject.subTitle)
            ContentType.FAQ -> fragment.baseActivity?.navigator?.navigateWithDirection(BundleKey.LOYALTY_FAQ)
            ContentType.OPT_OUT -> {
                val sheet = BottomSheetOptOutBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                fragment.sheetController.showWithBinding(sheet, fragment.requireContext())
                sheet.messageText.text = fragment.viewModel.helpText
                sheet.optOutButton.setOnClickListener(ClickHandler(6, fragment, sheet))
            }
            else -> loyaltyObject.browserLink?.takeIf { it.isNotEmpty() }?.let { fragment.openLoyaltyUrl(it) }
        }
    }
}
