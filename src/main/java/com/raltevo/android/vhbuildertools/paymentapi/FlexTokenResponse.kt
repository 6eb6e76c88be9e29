package com.raltevo.android.vhbuildertools.paymentapi

/** The payment-card service's tokenisation answer ([com.raltevo.android.vhbuildertools.card.FlexTokenResponse]). */
typealias FlexTokenResponse = com.raltevo.android.vhbuildertools.card.FlexTokenResponse
