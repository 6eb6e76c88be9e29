package com.raltevo.android.vhbuildertools.logging

/** The service error reporting (its companion's logNonFatal, getDiagnosticInfo) under the name the transaction callback uses. */
typealias NonFatalLogger = com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
