package com.raltevo.android.vhbuildertools.layout3

/** R8's name of `AnimatedVisibilityScope`, the receiver of an AnimatedVisibility body. */
typealias n0 = androidx.compose.animation.AnimatedVisibilityScope
