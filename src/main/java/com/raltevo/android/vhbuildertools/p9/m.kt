package com.raltevo.android.vhbuildertools.p9

/** R8's name for Coil's `Keyer`. */
typealias m = coil.key.Keyer<*>
