package com.raltevo.android.vhbuildertools.customerdetails

import com.raltevo.android.vhbuildertools.customersync.CustomerSync

/** Builds the customer-details service for payment screens. */
object CustomerDetailsFactory {
    /** See [CustomerSync.getInstance] for [checkSignedIn]. */
    fun createCustomerDetailsService(checkSignedIn: Boolean): CustomerSync =
        CustomerSync.getInstance(checkSignedIn)
}
