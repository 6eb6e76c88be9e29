package com.raltevo.android.vhbuildertools.zu

/** The app log, [com.raltevo.android.vhbuildertools.logging.Logger3], under the name some callers use. */
typealias Logger3 = com.raltevo.android.vhbuildertools.logging.Logger3
