package com.raltevo.android.vhbuildertools.animation

import androidx.compose.animation.core.InfiniteTransition

/**
 * An `InfiniteTransition` found in a preview, as its clock (`clock.InfiniteTransitionClock`) reads it: ui-tooling's
 * `InfiniteTransitionComposeAnimation` implements the animation-tooling interface, which is not served, so only the
 * transition it wraps is held here.
 */
internal class TransitionHolder(val transition: InfiniteTransition)
