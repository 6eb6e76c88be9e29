package com.raltevo.android.vhbuildertools.q0

/** R8's name for `LazyItemScope`. */
typealias c = androidx.compose.foundation.lazy.LazyItemScope
