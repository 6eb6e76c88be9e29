package com.raltevo.android.vhbuildertools.cart

import android.os.SystemClock

/**
 * Guards against double taps: a click is allowed only when at least the given interval has passed
 * since the last allowed one ([CartSettings.lastUpdatedMillis] keeps its time). [CartSettings]
 * keeps an instance as its companion.
 */
class AccessChecker(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    companion object {
        /** True, and the time is noted, when [intervalMillis] or more have passed since the last allowed click. */
        fun isAllowed(intervalMillis: Long): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - CartSettings.lastUpdatedMillis < intervalMillis) return false
            CartSettings.lastUpdatedMillis = now
            return true
        }

        /** Same as [isAllowed]. */
        fun isClickAllowed(intervalMillis: Long): Boolean = isAllowed(intervalMillis)
    }
}
