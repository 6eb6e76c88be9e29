package com.raltevo.android.vhbuildertools.lk

/**
 * A log write (R8 name y): adds [message] to the Crashlytics log. [timestamp] is the caller's offset from the
 * core's start time; the public API stamps the line itself with the same offset, so it is not passed on.
 */
class y(private val controller: CrashlyticsController, val timestamp: Long, private val message: String) : Runnable {
    override fun run() {
        controller.crashlytics.log(message)
    }
}
