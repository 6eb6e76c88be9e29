package com.raltevo.android.vhbuildertools.qt

import java.util.concurrent.TimeUnit

/** OkHttp's internal utilities under their shrunk names: [b] is `checkDuration`. */
object d {

    /**
     * [duration] in [unit] as the whole milliseconds an OkHttp timeout holds, checked as OkHttp's
     * client builder checks a timeout: not negative, not above `Int.MAX_VALUE` milliseconds, and
     * not rounded down to zero when it is positive.
     */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int {
        check(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}
