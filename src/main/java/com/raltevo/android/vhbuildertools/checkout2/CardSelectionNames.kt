package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.cards.PaymentOption
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController

// The names the payment tray's listener (CardSelectionListener) uses.

private fun CardListController.pageOptions(): PaymentOptionsState? = synchronized(cardListOwners) { cardListOwners[this] }

/** A saved card picked in the tray becomes the page's card choice ([PaymentOptionsState.selectPaymentOption]). */
fun CardListController.selectCard(host: HostActivity, option: PaymentOption) {
    pageOptions()?.selectPaymentOption(host, option)
}

/** The tray's add-new-card entry: the chosen saved card is dropped. GUESSED: the two flags change nothing here. */
@Suppress("UNUSED_PARAMETER")
fun CardListController.addNewCard(host: HostActivity, showForm: Boolean, fromTray: Boolean) {
    pageOptions()?.selectedSavedCard = null
}

/**
 * Redraws the card section after a change in the tray: with a saved card chosen the place-order button is
 * re-checked and the new card form gives way to the add-card button again (as the page opens with its default
 * card), without one the new card form shows. GUESSED: the two flags change nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun CheckoutPaymentFragment.createErrorHandler(justAddCard: Boolean, inPaymentTray: Boolean) {
    if (viewModel.paymentOptions.selectedSavedCard == null) return showCardEntry()
    updatePlaceOrderEnabled()
    binding.layoutPaymentCard.layoutCardForm.root.visibility = android.view.View.GONE
    binding.layoutPaymentCard.layoutAddCard.root.visibility = android.view.View.VISIBLE
}

