package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.components.getStringRes
import com.raltevo.android.vhbuildertools.creditapplication.CreditApplicationError
import com.raltevo.android.vhbuildertools.resources.R

object ReportErrorLambda {
    @Composable
    operator fun invoke() {
        // Casts the LocalBackNavigation value to AnalyticsService. This throws unless the provided
        // value implements it.
        val analyticsService = LocalBackNavigation.current as AnalyticsService
        // Reports the error under the "complytoagreement" identifier with the localised
        // unchecked-error message.
        analyticsService.track(
            CreditApplicationError(
                "complytoagreement",
                getStringRes(R.string.unchecked_error_message)
            )
        )
    }
}
