package com.raltevo.android.vhbuildertools.productmodels

/** The service error reporting (its companion's logCrashlytics, getDiagnosticInfo) under the name the payment card handler uses. */
typealias CrashlyticsLogger = com.raltevo.android.vhbuildertools.productrepository.ErrorReporter
