package com.raltevo.android.vhbuildertools.runtime

typealias Applier<N> = androidx.compose.runtime.Applier<N>
