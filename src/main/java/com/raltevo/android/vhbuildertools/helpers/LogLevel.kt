package com.raltevo.android.vhbuildertools.helpers

/** The level of an A/B-testing SDK cache log line. */
enum class LogLevel {
    INFO,
    ERROR
}
