/*
 * Handles the card list: a saved card is looked up in the session cache by id and selected, and
 * the add entry starts adding a card. Both paths rebuild card validation with false and then
 * dismiss the payment activity's bottom sheet.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.makepayment2.makePaymentActivity
import com.raltevo.android.vhbuildertools.cards.CardItem
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.listeners.CardItemListener
import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.payment3.SessionCache
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * Handles clicks on the card list's saved cards and on its add-card entry.
 */
class PaymentItemListener(
    val screen: PaymentMethodFragment
) : CardItemListener {

    override fun onItemClick(item: CardItem) {
        // An id missing from the cache gives null and skips selection; a non-null entry of another
        // type makes the cast throw.
        val paymentCard = SessionCache.getInstance().cache[item.id] as PaymentOption?
        if (paymentCard != null) {
            // Without a context, neither selection nor validation runs, but the sheet is still
            // dismissed below.
            screen.context?.let {
                screen.viewModel.cardListController.selectPaymentOption(
                    it as HostActivity,
                    paymentCard
                )

                screen.buildCardValidation(false)
            }
        }

        // Runs after every click, found card or not; a null activity or manager skips the
        // dismissal.
        val activity: NativeMakeAPaymentActivity? = screen.makePaymentActivity
        activity?.bottomSheetManager?.dismiss()
    }

    override fun onAddClick() {
        screen.context?.let {
            // Passes fromNative true and payNow false for this entry point.
            screen.viewModel.cardListController.addCard(
                hostActivity = it as HostActivity,
                fromNative = true,
                payNow = false
            )

            screen.buildCardValidation(false)
        }
        val activity: NativeMakeAPaymentActivity? = screen.makePaymentActivity
        activity?.bottomSheetManager?.dismiss()
    }
}
