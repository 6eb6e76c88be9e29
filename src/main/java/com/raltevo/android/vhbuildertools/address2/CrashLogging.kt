package com.raltevo.android.vhbuildertools.address2

import com.raltevo.android.vhbuildertools.logging.CrashReportingService

/**
 * Records [throwable] through [crashReportingService] as a non-fatal report.
 */
fun logException(crashReportingService: CrashReportingService, throwable: Throwable) {
    crashReportingService.logException(throwable)
}
