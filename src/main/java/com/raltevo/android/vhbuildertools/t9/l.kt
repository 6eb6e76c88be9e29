package com.raltevo.android.vhbuildertools.t9

/** R8's name for Coil's `Interceptor`. */
typealias l = coil.intercept.Interceptor
