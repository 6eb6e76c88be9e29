package com.raltevo.android.vhbuildertools.payment

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction

/**
 * The payment page's failed start-up call (INIT_CARD, INIT_CREDIT_WRAPPER ...) = [CheckoutAction]:
 * the page's failure sheet callback (checkout2.CheckoutPresenterHolderD) takes a CheckoutAction.
 */
typealias ApiFailEvent = CheckoutAction
