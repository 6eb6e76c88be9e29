package com.raltevo.android.vhbuildertools.h0

/** R8's name for the float `AnimationState` (its fields are read through compose2/LibraryMembers.kt). */
typealias p = androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D>
