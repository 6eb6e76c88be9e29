package com.raltevo.android.vhbuildertools.makepayment

/**
 * The shared make-a-payment state under the name navigation uses: `getInstance()` is
 * [MakeAPaymentViewModel.getInstance] and `reset()` clears it before a new payment starts.
 */
typealias PaymentViewModelProvider = MakeAPaymentViewModel
