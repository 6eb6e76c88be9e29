package com.raltevo.android.vhbuildertools.j1

/** `j1.s2`: the composition-local map `w.p()` returns (the real `CompositionLocalMap`). */
typealias s2 = androidx.compose.runtime.CompositionLocalMap
