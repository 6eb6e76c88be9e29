package com.raltevo.android.vhbuildertools.h0

/** R8's name for `AnimationVector1D` (its value, `a`, is read through compose2/LibraryMembers.kt). */
typealias q = androidx.compose.animation.core.AnimationVector1D
