package com.raltevo.android.vhbuildertools.az

/** A card authorisation request, [com.raltevo.android.vhbuildertools.paymentapi.ApiRequest], under the name some callers use. */
typealias ApiRequest = com.raltevo.android.vhbuildertools.paymentapi.ApiRequest
