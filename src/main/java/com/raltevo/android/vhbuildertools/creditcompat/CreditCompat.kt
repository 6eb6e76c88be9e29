package com.raltevo.android.vhbuildertools.creditcompat

/** The application's credit-screen services ([com.raltevo.android.vhbuildertools.compat.CreditCompat]) under the name the login callbacks import. */
typealias CreditCompat = com.raltevo.android.vhbuildertools.compat.CreditCompat
