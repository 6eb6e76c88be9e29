package com.raltevo.android.vhbuildertools.checkout

import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.g6.f0

/**
 * The payment page's button and section state ([PaymentViewModel.paymentState]): whether the pay
 * button takes clicks, the customer details whose trading title the page was set up for (the pay
 * button is validated only while the selected trading title is still this one), and whether the
 * payment-method list is open.
 */
class PaymentState {
    var isButtonActive: Boolean = false

    var tradingTitle: CustomerDetailsResponse? = null

    val paymentMethodsExpanded = f0<Boolean>(false)
}
