package com.raltevo.android.vhbuildertools.paymentdetails

/** The Google Pay merchant (MID) details under the name checkout.GooglePayMidDetailsCallback uses ([mid.MidDetailsResponse]). */
typealias MidDetailsResponse = com.raltevo.android.vhbuildertools.mid.MidDetailsResponse
