package com.raltevo.android.vhbuildertools.p0

/** R8's name for `IntrinsicSize` (`Min`, `Max`). */
typealias b3 = androidx.compose.foundation.layout.IntrinsicSize
