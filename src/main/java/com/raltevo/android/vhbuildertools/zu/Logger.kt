package com.raltevo.android.vhbuildertools.zu

/** The app log ([com.raltevo.android.vhbuildertools.logging.Logger3]) under the name the free-format page and the loyalty clicks use. */
typealias Logger = com.raltevo.android.vhbuildertools.logging.Logger3
