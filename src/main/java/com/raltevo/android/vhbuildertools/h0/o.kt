package com.raltevo.android.vhbuildertools.h0

/** R8's name for `AnimationSpec`. */
typealias o<T> = androidx.compose.animation.core.AnimationSpec<T>
