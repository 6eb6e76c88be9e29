package com.raltevo.android.vhbuildertools.runtime

/** The applier type callers check before emitting nodes (the real `Applier`). */
typealias NodeApplier<N> = androidx.compose.runtime.Applier<N>
