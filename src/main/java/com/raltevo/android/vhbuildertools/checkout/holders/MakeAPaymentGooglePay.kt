package com.raltevo.android.vhbuildertools.checkout.holders

import com.raltevo.android.vhbuildertools.checkout.midDetails
import com.raltevo.android.vhbuildertools.common.TextFormatter
import com.raltevo.android.vhbuildertools.l30.PaymentAmountState
import com.raltevo.android.vhbuildertools.makepaymentamount.selectedAmount
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivityForGooglePay
import uk.co.ralvavio.nbrownapp.screens.base.requestGooglePayment

/**
 * The make-a-payment page's Google Pay button (ClickDispatcher case 11): blocks the button ([onDisable]) and opens
 * Google Pay's sheet on the page's screen [activity] ([requestGooglePayment]) for the amount chosen, which becomes the
 * session's amount, under the merchant (MID) of the customer's trading title, whose details the page loaded; the
 * screen's onPaymentSuccess pays the amount with the card the sheet returns. Without those details (or a screen)
 * [onError] reports it. GUESSED: the sheet formats the amount itself, so [formatter] is not needed.
 */
@Suppress("UNUSED_PARAMETER")
internal fun PaymentAmountState.onPayment(
    activity: Any?,
    formatter: TextFormatter?,
    onDisable: () -> Unit,
    onError: () -> Unit,
    isMakeAPayment: Boolean,
) {
    val screen = activity as? BaseActivityForGooglePay
    val merchant = midDetails.d()
    if (screen == null || merchant == null) return onError()
    onDisable()
    session.amount = selectedAmount
    screen.requestGooglePayment(mid, merchant.accountNumber, selectedAmount)
}
