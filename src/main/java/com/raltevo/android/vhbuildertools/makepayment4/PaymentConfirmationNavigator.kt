/*
 * Event handler that, once a non-null Boolean comes out of the wrapper, navigates the payment
 * activity to the make-a-payment confirmation screen with the card label text before the expiry
 * marker and the card icon. The Boolean's value is never checked, so false navigates just like
 * true; a null from consume(), activity or navigator stops it silently.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.navtargets.NavigationTargets
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.paymentConfirmation.MakeAPaymentConfirmationArgs

class PaymentConfirmationNavigator(private val owner: PaymentMethodFragment) :
    (ResultWrapper<*>) -> Unit {
    override fun invoke(`object`: ResultWrapper<*>) {
        (`object`.consume() as Boolean?)?.let {
            with(owner) {
                // The label is split on a space followed by the card_expiry_text string and part 0
                // kept; a label without that separator, such as "•••• 3456", stays whole, and a
                // null label gives "".
                val cardExpiry =
                    paymentViewModel().cardListController.cardLabel.d()
                        ?.split(" " + getString(StringResources.card_expiry_text))?.get(0) ?: ""

                paymentActivity()?.navigator()?.let { navigator ->
                    val args = MakeAPaymentConfirmationArgs(
                        cardExpiry,
                        paymentViewModel().cardListController.cardIcon.d()
                    )
                    val destination = BundleKey.MAKE_A_PAYMENT_CONFIRMATION
                    // If navigate returns null, this falls back to NavigationHelper.navigateTo
                    // with only the destination key and no args.
                    run { navigator.navigate(NavigationTargets.create(destination, args), false) }
                        ?: NavigationHelper.navigateTo(navigator, destination)
                }
            }
        }
    }
}
