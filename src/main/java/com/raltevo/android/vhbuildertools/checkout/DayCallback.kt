package com.raltevo.android.vhbuildertools.checkout

/** The nominated-day picker's handler under the name the bag UI imports. */
typealias DayCallback = com.raltevo.android.vhbuildertools.checkoutlisteners.DayCallback
