package com.raltevo.android.vhbuildertools.logging

/** Holds the app log, [Logger], for the Java SDK callbacks (`Log.LOGGER.error(...)`). */
object Log {
    @JvmField
    val LOGGER: Logger = Logger.instance
}
