package com.raltevo.android.vhbuildertools.authorization

/** The Google Pay authorisation request checkout sends (POST transaction/digital). */
typealias PaymentMethod = com.raltevo.android.vhbuildertools.zy.PaymentMethod
