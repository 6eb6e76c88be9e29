package com.raltevo.android.vhbuildertools.productrepository

/** The service error reporting ([ErrorReporter]'s companion) under the name the hermes callbacks use. */
typealias ServiceErrorHandler = ErrorReporter
