package com.raltevo.android.vhbuildertools.h0

/** R8's name for animation-core's `InfiniteRepeatableSpec` (a duration-based animation repeated forever). */
typealias k0<T> = androidx.compose.animation.core.InfiniteRepeatableSpec<T>
