package com.raltevo.android.vhbuildertools.logging

/** The app log, [Logger], under the name most screens use: `Logger3.d(...)`, `Logger3.instance.error(...)`. */
class Logger3 private constructor() {
    companion object : Logger {
        @JvmField
        val instance: Logger = Logger.instance

        @JvmField
        val logger: Logger = Logger.instance
    }
}
