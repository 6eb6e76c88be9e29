package com.raltevo.android.vhbuildertools.cart

/**
 * The signed-in customer's contact details the device holds ([SearchCompanionHolder.getAddress]):
 * their e-mail address, null when it is not known.
 */
data class CustomerContact(val email: String?)
