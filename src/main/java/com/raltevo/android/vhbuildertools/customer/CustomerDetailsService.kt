package com.raltevo.android.vhbuildertools.customer

/** Checkout's name for the customer-details service. */
typealias CustomerDetailsService = com.raltevo.android.vhbuildertools.customersync.CustomerSync
