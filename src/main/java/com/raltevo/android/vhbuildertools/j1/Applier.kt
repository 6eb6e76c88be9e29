package com.raltevo.android.vhbuildertools.j1

typealias Applier<N> = androidx.compose.runtime.Applier<N>
