package com.raltevo.android.vhbuildertools.customeraddress

/** One entry of the customer's address book as the service sends it ([com.raltevo.android.vhbuildertools.addresses.EditableAddress]). */
typealias GetCustomerAddressesResponse = com.raltevo.android.vhbuildertools.addresses.EditableAddress
