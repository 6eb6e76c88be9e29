package com.raltevo.android.vhbuildertools.loyaltyapi

/** The outcome of a loyalty event request (such as joining), under the name the loyalty page reads. */
typealias LoyaltyApiEvent = com.raltevo.android.vhbuildertools.loyaltyevent.EventResult
