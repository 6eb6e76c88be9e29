package com.raltevo.android.vhbuildertools.customer

/**
 * The signed-in customer's details under the name the payment page keeps them by (its `customerDetails`
 * field): the checkout's customer details response (CheckoutCartService.customerDetails).
 */
typealias CustomerDetails = com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
