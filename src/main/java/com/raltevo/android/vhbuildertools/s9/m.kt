package com.raltevo.android.vhbuildertools.s9

/** R8's name for Coil's `Mapper`. */
typealias m = coil.map.Mapper<*, *>
