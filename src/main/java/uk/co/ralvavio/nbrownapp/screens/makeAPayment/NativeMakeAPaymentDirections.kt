package uk.co.ralvavio.nbrownapp.screens.makeAPayment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.ralvavio.nbrownapp.R

/**
 * The make-a-payment graph's actions, as the pages navigate them.
 *
 * The graph (makepayment2.PaymentNavGraphInit) is built from routes and has no refund page, so
 * [actionOtherToRefund] names an action the graph does not hold yet: navigating it fails until a
 * refund destination is added.
 */
object NativeMakeAPaymentDirections {

    /** From the other-amount page to the refund page (an amount below zero). */
    fun actionOtherToRefund(): NavDirections = ActionOnlyNavDirections(R.id.action_other_to_refund)
}
