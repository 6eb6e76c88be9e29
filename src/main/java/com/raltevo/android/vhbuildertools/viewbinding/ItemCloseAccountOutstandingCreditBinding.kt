package com.raltevo.android.vhbuildertools.viewbinding


/** Binding of item_close_account_outstanding_credit, the close-account row offering a payment. */
typealias ItemCloseAccountOutstandingCreditBinding = PaymentButtonBinding
