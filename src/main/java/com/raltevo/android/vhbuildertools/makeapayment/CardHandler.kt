package com.raltevo.android.vhbuildertools.makeapayment

import com.raltevo.android.vhbuildertools.card.PaymentCard
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * Keeps the card the payment is made with ([PaymentActivityViewModel.cardData]) as the session's
 * payment method (its card id); no card clears it.
 */
class CardHandler(@Suppress("unused") private val activity: NativeMakeAPaymentActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        MakeAPaymentViewModel.getInstance().paymentMethod = (value as PaymentCard?)?.cardId
    }
}
