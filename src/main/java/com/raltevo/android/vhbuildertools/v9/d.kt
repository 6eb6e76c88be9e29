package com.raltevo.android.vhbuildertools.v9

/** R8's name for Coil's `Fetcher.Factory`. */
typealias d = coil.fetch.Fetcher.Factory<*>
