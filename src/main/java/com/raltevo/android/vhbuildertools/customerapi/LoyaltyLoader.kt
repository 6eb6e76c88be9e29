package com.raltevo.android.vhbuildertools.customerapi

/** The loyalty page's name for the customer-details service. */
typealias LoyaltyLoader = com.raltevo.android.vhbuildertools.customersync.CustomerSync
