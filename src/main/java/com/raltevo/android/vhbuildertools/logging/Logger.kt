package com.raltevo.android.vhbuildertools.logging

import android.util.Log as AndroidLog

/** The logcat tag of every app message. */
private const val TAG = "RalvaVio"

/**
 * The app's log: messages go to logcat under one tag, errors with their stack trace.
 * Reached as `Logger.d(...)`, `Logger.instance.d(...)` or `Logger.logger.d(...)`, and under the
 * names [Logger3], [AppLogger], [ErrorLogger], [Log] and [LoggerProvider].
 */
interface Logger {

    fun d(message: String?) {
        AndroidLog.d(TAG, message.orEmpty())
    }

    fun debug(message: String?) = d(message)

    /** [d] under the name the review filter chips log their taps by. */
    fun a(message: String?) = d(message)

    /** Logs [message] with [source] (a class name) in front of it. */
    fun debug(source: String?, message: String?) = d(if (source.isNullOrEmpty()) message else "$source: $message")

    /** [debug] with a source, under the name `d`. */
    fun d(source: String?, message: String?) = debug(source, message)

    fun log(message: String?) = d(message)

    fun info(message: String?) {
        AndroidLog.i(TAG, message.orEmpty())
    }

    fun warn(message: String?) {
        AndroidLog.w(TAG, message.orEmpty())
    }

    fun error(message: String?) {
        AndroidLog.e(TAG, message.orEmpty())
    }

    fun error(message: String?, throwable: Throwable?) {
        AndroidLog.e(TAG, message.orEmpty(), throwable)
    }

    fun error(throwable: Throwable?) = error(throwable?.message, throwable)

    fun e(message: String?) = error(message)

    fun e(throwable: Throwable?) = error(throwable)

    fun logError(throwable: Throwable?) = error(throwable)

    /** The app's one logger. */
    companion object : Logger {
        @JvmField
        val instance: Logger = this

        @JvmField
        val logger: Logger = this
    }
}
