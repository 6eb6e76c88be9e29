package com.raltevo.android.vhbuildertools.j1

/** `j1.x2`: the real `ProvidedValue`. */
typealias x2 = androidx.compose.runtime.ProvidedValue<*>
