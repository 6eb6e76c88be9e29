package com.raltevo.android.vhbuildertools.logging

/** The app's non-fatal error reporting, [com.raltevo.android.vhbuildertools.productmodels.ErrorReporter], under the name some callers use. */
internal typealias NonFatalLogger = com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
