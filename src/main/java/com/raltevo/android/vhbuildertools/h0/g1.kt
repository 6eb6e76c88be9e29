package com.raltevo.android.vhbuildertools.h0

/** R8's name for animation-core's `RepeatMode` (Restart or Reverse). */
typealias g1 = androidx.compose.animation.core.RepeatMode
