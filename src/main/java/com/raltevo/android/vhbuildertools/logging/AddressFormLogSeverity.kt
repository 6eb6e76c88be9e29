package com.raltevo.android.vhbuildertools.logging

/** How serious a logged report is; its name goes to Crashlytics as the "severity" key. */
enum class LogSeverity {
    DEBUG,
}
