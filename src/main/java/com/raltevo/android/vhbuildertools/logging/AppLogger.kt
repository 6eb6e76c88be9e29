package com.raltevo.android.vhbuildertools.logging

/** The app log, [Logger], under the name some callers use. */
typealias AppLogger = Logger
