package com.raltevo.android.vhbuildertools.authorization

/** The payment-transaction service's answer to a Google Pay authorisation, as checkout names it. */
typealias DigitalAuthorizationResponse = com.raltevo.android.vhbuildertools.zy.DigitalAuthResponse
