package com.raltevo.android.vhbuildertools.paymentapi

/** The payment-card service's 3-D Secure session answer ([com.raltevo.android.vhbuildertools.card.JwtResponse]). */
typealias JwtResponse = com.raltevo.android.vhbuildertools.card.JwtResponse
