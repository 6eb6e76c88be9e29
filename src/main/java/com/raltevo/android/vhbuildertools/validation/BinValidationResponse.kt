package com.raltevo.android.vhbuildertools.validation

/** A payment service's status answer, [com.raltevo.android.vhbuildertools.payments.BinValidationResponse], under the name some callers use. */
typealias BinValidationResponse = com.raltevo.android.vhbuildertools.payments.BinValidationResponse
