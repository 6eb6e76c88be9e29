package com.raltevo.android.vhbuildertools.screenenvironment

import androidx.compose.runtime.ProvidableCompositionLocal
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService

/**
 * The screen's analytics service as the manual address form reads it (its error lines report each shown error to
 * it: manualaddress.ManualAddressErrorsContent).
 */
val LocalScreenEnvironment: ProvidableCompositionLocal<AnalyticsService>
    get() = com.raltevo.android.vhbuildertools.analytics3.LocalAnalyticsService
