package com.raltevo.android.vhbuildertools.deeplink

/**
 * Deep link target: make a payment to the account.
 */
object MakeAPaymentDestination : Destination()
