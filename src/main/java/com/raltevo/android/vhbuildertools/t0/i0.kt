package com.raltevo.android.vhbuildertools.t0

/** R8's name for `PagerScope`. */
typealias i0 = androidx.compose.foundation.pager.PagerScope
