package com.raltevo.android.vhbuildertools.l30

import androidx.lifecycle.ViewModel
import com.raltevo.android.vhbuildertools.makepayment.MakeAPaymentViewModel

/**
 * The make-a-payment confirmation screen's state. The screen copies what it shows out of the shared
 * [makePaymentViewModel] (the payment method and whether Google Pay was used) before resetting it,
 * so the text survives the reset.
 */
class PaymentConfirmationViewModel : ViewModel() {

    /** The shared make-a-payment state of the payment just made. */
    val makePaymentViewModel: MakeAPaymentViewModel = MakeAPaymentViewModel.getInstance()

    /** The "your payment of ..." text shown on the screen. */
    var message: String = ""

    /** Whether the payment was made with Google Pay (the screen then shows the Google Pay mark). */
    var isGooglePay: Boolean = false
}
