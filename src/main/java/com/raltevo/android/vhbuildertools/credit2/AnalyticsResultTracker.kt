/*
 * Reports an unsuccessful-result analytics event when a navigation result comes back without a
 * positive outcome; any other result is ignored.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.creditapplication.CreditAnalyticsEvent
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import com.ramcosta.composedestinations.result.NavResult

internal class AnalyticsResultTracker(private val analyticsService: AnalyticsService) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        // Both a cancelled result and a success carrying false count as unsuccessful; the cast
        // requires a SuccessResult's value to be a Boolean.
        if (result is NavResult.Canceled ||
            (result is SuccessResult && result.value as Boolean == false)) {
            analyticsService.trackEvent(CreditAnalyticsEvent.UNSUCCESSFUL_RESULT)
        }
    }
}
