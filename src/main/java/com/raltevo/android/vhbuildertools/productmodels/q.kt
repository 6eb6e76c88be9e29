package com.raltevo.android.vhbuildertools.productmodels

/**
 * The error reporter under its shrunk name: `q.c(q.a, exception, event)` reports [exception] as a
 * non-fatal error of [event] ([ErrorReporter.logError]); [a] is the shared reporter.
 */
class q private constructor() {
    companion object {
        /** The shared reporter. */
        @JvmField
        val a: q = q()

        /** Reports [exception] through [reporter] as a non-fatal error of [event]. */
        @JvmStatic
        fun c(reporter: q, exception: Exception, event: String) {
            ErrorReporter.logError(exception, event)
        }
    }
}
