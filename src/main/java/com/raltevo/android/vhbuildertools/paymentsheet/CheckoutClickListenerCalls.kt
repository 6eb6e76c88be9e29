package com.raltevo.android.vhbuildertools.paymentsheet

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPresenterHolderD

/** The failed action the payment options sheet was shown for ([CheckoutPresenterHolderD.timeSource]). */
internal val CheckoutPresenterHolderD.action: CheckoutAction
    get() = timeSource
