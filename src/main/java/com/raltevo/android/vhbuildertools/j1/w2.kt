package com.raltevo.android.vhbuildertools.j1

/** `j1.w2`: the real `CompositionLocal`. */
typealias w2 = androidx.compose.runtime.CompositionLocal<*>
