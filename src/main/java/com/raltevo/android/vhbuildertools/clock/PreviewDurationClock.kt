/*
 * Reports the duration of a visibility animation and can reset it to its start. mode is fixed at
 * construction: Exit when clock.transition.a.a() is true, otherwise Enter.
 */
package com.raltevo.android.vhbuildertools.clock

import com.raltevo.android.vhbuildertools.animation.VisibilityAnimation
import com.raltevo.android.vhbuildertools.h0.h2
import com.raltevo.android.vhbuildertools.transition.TransitionType

internal class PreviewDurationClock(
    val clock: VisibilityAnimation,
) : DurationClock {
    val mode: String =
        if (clock.transition.a.a() as Boolean) {
            TransitionType.Exit
        } else {
            TransitionType.Enter
        }

    override fun getDuration(): Long {
        // Only the first element of transition.i is read, and if it is missing or not an h2 the
        // duration is 0. For example, 1,500,000 ns rounds up to 2 ms.
        val child = clock.transition.i.getOrNull(0) as? h2<*>
        if (child != null) {
            // Nanoseconds to milliseconds, rounded up
            return ((child.l.value as Number).toLong() + 999_999) / 1_000_000
        }
        return 0L
    }

    fun resetPlayback() {
        // Enter replays from false to true, and Exit from true to false.
        val (initialState, targetState) =
            if (mode == TransitionType.Enter) false to true else true to false
        clock.transition.g(0L, initialState, targetState)
    }
}
