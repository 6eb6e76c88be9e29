package com.raltevo.android.vhbuildertools.animation

import androidx.compose.animation.core.Transition

/**
 * An `AnimatedVisibility` found in a preview, as its clock (`clock.PreviewDurationClock`) reads it: ui-tooling's
 * `AnimatedVisibilityComposeAnimation` implements the animation-tooling interface, which is not served, so only the
 * visibility transition it wraps (false hidden, true shown) is held here, as [TransitionHolder] does.
 */
internal class VisibilityAnimation(val transition: Transition<Boolean>)
