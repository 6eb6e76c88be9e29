package com.raltevo.android.vhbuildertools.makepayment3

import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * Base of the make-a-payment pages that keep their own view model (the confirmation page): a card
 * payment screen ([PaymentCardFragment]: the main screen's shared model, info boxes) hosted by
 * [NativeMakeAPaymentActivity].
 */
abstract class MakePaymentBaseFragment : PaymentCardFragment() {

    /** The hosting make-a-payment screen; null while detached or under another host. */
    fun getHostActivity(): NativeMakeAPaymentActivity? = activity as? NativeMakeAPaymentActivity
}
