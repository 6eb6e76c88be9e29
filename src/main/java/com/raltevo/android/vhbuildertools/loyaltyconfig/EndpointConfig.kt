package com.raltevo.android.vhbuildertools.loyaltyconfig

/** Where the loyalty (Antavo) service is reached: the app's endpoint settings under the loyalty code's name. */
typealias EndpointConfig = com.raltevo.android.vhbuildertools.config.EndpointConfig
