package com.raltevo.android.vhbuildertools.crash

import com.raltevo.android.vhbuildertools.logging.CrashReportingService

/** Records [throwable] with [service] as a non-fatal crash report ([CrashReportingService.logException]). */
fun logException(service: CrashReportingService, throwable: Throwable) = service.logException(throwable)
