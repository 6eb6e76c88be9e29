package com.raltevo.android.vhbuildertools.j1

/** `j1.e`: the real `Applier` (callers check `composer.b !is e` before emitting nodes). */
typealias e<N> = androidx.compose.runtime.Applier<N>
