package com.raltevo.android.vhbuildertools.p0

/** `p0` is another R8 name of foundation-layout: the same class as [androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical]. */
typealias k = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
