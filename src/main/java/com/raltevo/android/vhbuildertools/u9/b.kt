package com.raltevo.android.vhbuildertools.u9

/** R8's name for Coil's `Decoder.Factory`. */
typealias b = coil.decode.Decoder.Factory
