package com.raltevo.android.vhbuildertools.clock

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.derivedStateOf
import com.raltevo.android.vhbuildertools.h0.k0
import com.raltevo.android.vhbuildertools.h0.l0

/*
 * Animation-core members under the R8 names this package's clocks call them by, on the real classes
 * (h0.k0's InfiniteRepeatableSpec, h0.l0's TransitionAnimationState, h0.h2's Transition).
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

/** The transition's state (private to `Transition`), read here only for its current state ([TransitionStateView.a]). */
internal val <S> Transition<S>.a: TransitionStateView<S> get() = TransitionStateView(this)

/** What the clocks read of a transition's state: [a] is `currentState`. */
internal class TransitionStateView<S>(private val transition: Transition<S>) {
    fun a(): S = transition.currentState
}

/** The child transitions (`transitions`). */
internal val Transition<*>.i: List<Transition<*>> get() = transitions

/** The total duration in nanoseconds, as the state the transition derives it in (`totalDurationNanos`). */
internal val Transition<*>.l: State<Long> get() = derivedStateOf { totalDurationNanos }

/** `seek(initialState, targetState, playTimeNanos)`: shows the transition from [initialState] to [targetState] at the given time. */
internal fun <S> Transition<S>.g(playTimeNanos: Long, initialState: S, targetState: S) =
    setPlaytimeAfterInitialAndTargetStateEstablished(initialState, targetState, playTimeNanos)
