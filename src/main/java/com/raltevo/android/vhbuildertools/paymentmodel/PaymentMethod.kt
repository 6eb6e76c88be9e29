package com.raltevo.android.vhbuildertools.paymentmodel

/** A Google Pay authorisation request, [com.raltevo.android.vhbuildertools.zy.PaymentMethod], under the name some callers use. */
typealias PaymentMethod = com.raltevo.android.vhbuildertools.zy.PaymentMethod
