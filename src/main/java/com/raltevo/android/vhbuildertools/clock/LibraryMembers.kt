package com.raltevo.android.vhbuildertools.clock

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import com.raltevo.android.vhbuildertools.h0.k0
import com.raltevo.android.vhbuildertools.h0.l0

/*
 * Animation-core members under the R8 names this package's clocks call them by, on the real classes
 * (h0.k0's InfiniteRepeatableSpec, h0.l0's TransitionAnimationState).
 */

/** The transition's running animations. */
internal val InfiniteTransition.a: MutableVector<l0> get() = mutableVectorOf(*animations.toTypedArray())

/** `asMutableList()`. */
internal fun <T> MutableVector<T>.g(): MutableList<T> = asMutableList()

/** The animation's spec. */
internal val l0.t0: AnimationSpec<*> get() = animationSpec

/** The animation's type converter. */
internal val l0.r0: TwoWayConverter<*, *> get() = typeConverter

/** The repeated animation. */
internal val k0<*>.a: DurationBasedAnimationSpec<*> get() = animation

/** Whether each repeat restarts or reverses. */
internal val k0<*>.b: RepeatMode get() = repeatMode

/** `vectorize(converter)`: the spec over the converter's vectors ([converter] must be the animation's own). */
@Suppress("UNCHECKED_CAST")
internal fun DurationBasedAnimationSpec<*>.a(converter: TwoWayConverter<*, *>): VectorizedDurationBasedAnimationSpec<*> =
    (this as DurationBasedAnimationSpec<Any?>).vectorize(converter as TwoWayConverter<Any?, AnimationVector>)

/** The delay before the animation starts, in milliseconds. */
internal fun VectorizedDurationBasedAnimationSpec<*>.f(): Int = delayMillis

/** The animation's duration, in milliseconds. */
internal fun VectorizedDurationBasedAnimationSpec<*>.g(): Int = durationMillis
