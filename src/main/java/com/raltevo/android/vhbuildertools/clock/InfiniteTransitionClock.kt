/*
 * Works out a duration in milliseconds for a set of infinite animations. Each animation's
 * iteration time is computed in nanoseconds, and the longest is rounded up to milliseconds. The
 * result is the larger of that value and maxDurationProvider, which defaults to zero.
 */
package com.raltevo.android.vhbuildertools.clock

import com.raltevo.android.vhbuildertools.animation.TransitionHolder
import com.raltevo.android.vhbuildertools.h0.g1
import com.raltevo.android.vhbuildertools.h0.k0
import com.raltevo.android.vhbuildertools.h0.l0
import com.raltevo.android.vhbuildertools.transition.TargetState
import kotlin.math.max

internal class InfiniteTransitionClock(
    val clock: TransitionHolder,
    val maxDurationProvider: () -> Long = ZeroDurationProvider.ZERO
): DurationClock {
    init {
        TargetState(0, 0)
    }

    companion object {
        @JvmStatic
        fun computeIterationDuration(animationState: l0): Long {
            val spec = animationState.t0 as k0<*>
            // A Reverse repeat mode doubles the n.g() term in the sum below.
            val reverse = if (spec.b == g1.Reverse) 2 else 1
            val n = spec.a.a(animationState.r0)
            // Milliseconds to nanoseconds
            return (n.f().toLong() + n.g() * reverse) * 1_000_000L
        }
    }

    override fun getDuration(): Long {
        return max(getMaxDurationMillis(), maxDurationProvider())
    }

    /**
     * Rounding example: 1 ns gives (1 + 999999) / 1000000 = 1 ms, and 2,000,001 ns gives 3 ms.
     * With no animations, the maximum is null and the result is 0.
     */
    fun getMaxDurationMillis(): Long {
        val animations = clock.transition.a.g() as Iterable<l0>
        val next = animations.asSequence()
            .map(::computeIterationDuration)
            .maxOrNull()

        // Nanoseconds to milliseconds, rounded up
        return ((next ?: 0L) + 999_999) / 1_000_000
    }
}
