package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
        // unchecked-error message, once when it enters composition, not on each recomposition.
        val message = getStringRes(R.string.unchecked_error_message)
        LaunchedEffect(Unit) {
            analyticsService.track(CreditApplicationError("complytoagreement", message))
        }
    }
}
