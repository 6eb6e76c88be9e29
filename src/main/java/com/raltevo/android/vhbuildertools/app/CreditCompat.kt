package com.raltevo.android.vhbuildertools.app

/** The application's credit-screen services ([com.raltevo.android.vhbuildertools.compat.CreditCompat]) under the name the credit screens import. */
typealias CreditCompat = com.raltevo.android.vhbuildertools.compat.CreditCompat
