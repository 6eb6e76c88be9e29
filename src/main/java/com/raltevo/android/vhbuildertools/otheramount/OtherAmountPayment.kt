package com.raltevo.android.vhbuildertools.otheramount

import androidx.databinding.ObservableDouble
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel
import java.math.BigDecimal

/**
 * The payment the other-amount page sets up ([OtherAmountViewModel.makePayment]): the amount,
 * kept in the make-a-payment session ([MakeAPaymentViewModel.amount]) so the next page pays it,
 * and the texts the page shows for it.
 */
class OtherAmountPayment(private val session: MakeAPaymentViewModel) {

    /** The amount to pay ([MakeAPaymentViewModel.amount] of the session). */
    var amount: BigDecimal?
        get() = session.amount
        set(value) {
            session.amount = value
        }

    /** [amount] as the page shows it, in the screen's currency format; null before one is set. */
    var formattedAmount: String? = null

    /** What the balance will be after the payment, as shown under the options. */
    var remainingBalanceText: String = ""

    /** A preset amount (the full balance) as text; empty when the amount is typed. */
    var selectedAmount: String = ""

    /** [selectedAmount] as a number, for the layout; 0 when none is selected. */
    val selectedAmountValue = ObservableDouble(0.0)

    /** The date the payment is to be taken on; null for now. */
    var paymentDate: String? = null

    /** True when the one-time payment option was chosen. */
    var isOneTimePayment: Boolean = false
}

/** The outcome of a payment made from the other-amount page. */
class PaymentOutcome {
    /** The message to show about the outcome; none when the payment was only scheduled. */
    var outcomeMessage: String? = null
}
