package com.raltevo.android.vhbuildertools.zu

import com.raltevo.android.vhbuildertools.logging.Logger

/** Timber under its shrunk names: `e.a` is the Forest, here the app log ([Logger]). */
object e {
    @JvmField
    val a: Logger = Logger.instance
}
