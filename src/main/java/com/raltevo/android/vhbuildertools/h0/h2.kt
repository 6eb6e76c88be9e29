package com.raltevo.android.vhbuildertools.h0

/** R8's name for animation-core's `Transition` (`b`, its label, is read through screens/LibraryMembers.kt). */
typealias h2<S> = androidx.compose.animation.core.Transition<S>
