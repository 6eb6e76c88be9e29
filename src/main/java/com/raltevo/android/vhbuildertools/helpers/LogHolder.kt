package com.raltevo.android.vhbuildertools.helpers

import android.util.Log

/** Writes the A/B-testing SDK cache's log lines to logcat, tagged with their source. */
object LogHolder {
    private const val TAG = "Flagship"

    @JvmStatic
    fun log(source: CacheLogSource, level: LogLevel, message: String) {
        val line = "[$source] $message"
        when (level) {
            LogLevel.INFO -> Log.i(TAG, line)
            LogLevel.ERROR -> Log.e(TAG, line)
        }
    }

    /** Logs a failure of a cache operation. */
    @JvmStatic
    fun error(e: Exception) {
        Log.e(TAG, "[${CacheLogSource.DEFAULT_CACHE_MANAGER}] ${e.message}", e)
    }
}
