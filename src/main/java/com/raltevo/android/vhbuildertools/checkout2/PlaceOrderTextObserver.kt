package com.raltevo.android.vhbuildertools.checkout2

import android.widget.TextView
import uk.co.ralvavio.nbrownapp.R

/**
 * The page's observer of [com.raltevo.android.vhbuildertools.checkout.PaymentViewModel.placeOrderButtonText]: the
 * place-order button (the one the binding sends to placeOrder) shows the text the page chose for it (place order,
 * or apply now for a customer without a credit account).
 */
class PlaceOrderTextObserver(private val fragment: CheckoutPaymentFragment) : (String?) -> Unit {
    override fun invoke(text: String?) {
        fragment.binding.t0_2.findViewById<TextView>(R.id.btn_pay)?.text = text
    }
}
