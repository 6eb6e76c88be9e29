package com.raltevo.android.vhbuildertools.feedback

/**
 * A result of the checkout payment page handed to the checkout screen: CheckoutResultObserver
 * passes each one, once, to the screen's shared model (CheckoutViewModel.paymentResult). No caller
 * reads a member of it.
 */
open class CheckoutResult
