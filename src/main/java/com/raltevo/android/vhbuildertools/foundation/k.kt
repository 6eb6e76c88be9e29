package com.raltevo.android.vhbuildertools.foundation

/** R8's name for `Arrangement.HorizontalOrVertical` (the type of `x.f`, Center). */
typealias k = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
