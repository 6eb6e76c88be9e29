package com.raltevo.android.vhbuildertools.h0

/** R8's name for one animation of an `InfiniteTransition` (its spec and type converter). */
typealias l0 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
