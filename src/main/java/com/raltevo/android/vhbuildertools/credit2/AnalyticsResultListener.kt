/*
 * Logs the credit card start-application analytics event when a navigation result comes back
 * cancelled, or comes back as a success carrying false; a success carrying true logs nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analyticsevents.CreditAnalyticsEvent
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import com.ramcosta.composedestinations.result.NavResult

internal class AnalyticsResultListener(private val analyticsService: AnalyticsService) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        // The success value is cast to Boolean, so any other success payload throws here instead
        // of logging.
        if (result is NavResult.Canceled || (result is SuccessResult && !(result.value as Boolean))) {
            analyticsService.logEvent(CreditAnalyticsEvent.CREDIT_CARD_START_APPLICATION)
        }
    }
}
