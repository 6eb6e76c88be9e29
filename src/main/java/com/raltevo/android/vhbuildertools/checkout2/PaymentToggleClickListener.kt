package com.raltevo.android.vhbuildertools.checkout2

import android.view.View

/**
 * The payment toggle's click targets ([PaymentToggleLambda]): 1 the card row and 2 the Google Pay row, each choosing
 * its method ([CheckoutPaymentFragment.onPaymentCardSelected], [CheckoutPaymentFragment.onGPaySelected]), 3 the
 * place-order button, which places the order with the chosen method ([placeOrder]). The toggle named this listener
 * `CheckoutClickListener3(fragment, n)`, whose own actions 1 to 3 are the credit links and the reload.
 */
class PaymentToggleClickListener(
    private val fragment: CheckoutPaymentFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            1 -> fragment.onPaymentCardSelected(true)
            2 -> fragment.onGPaySelected(true)
            else -> fragment.viewModel.placeOrder(fragment.getCheckoutActivity())
        }
    }
}
