package com.raltevo.android.vhbuildertools.callbacks

/** The address callback, under the name the address adapter imports it by. */
typealias AddressCallback = com.raltevo.android.vhbuildertools.address.AddressCallback
