package com.raltevo.android.vhbuildertools.q0

/** R8's name for `LazyListScope`. */
typealias j = androidx.compose.foundation.lazy.LazyListScope
