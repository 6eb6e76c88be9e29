package com.raltevo.android.vhbuildertools.callbacks

/** The nominated-day picker's handler marker, under the name the picker and dialogs use. */
typealias DayCallback = com.raltevo.android.vhbuildertools.checkoutlisteners.DayCallback
