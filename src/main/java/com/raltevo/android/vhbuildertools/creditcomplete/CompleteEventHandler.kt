/*
 * Turns screen UI events into analytics tracking and, for a close, into ending the activity. A
 * close records the checkout or non-checkout close event depending on uiState.isCheckoutJourney,
 * then finishes the activity, while a back press is only tracked.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import android.app.Activity
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.creditapplication.BackAnalytics
import com.raltevo.android.vhbuildertools.creditapplication.CheckoutCloseAnalytics
import com.raltevo.android.vhbuildertools.creditapplication.CloseAnalytics

internal class CompleteEventHandler(
    private val analyticService: AnalyticsService,
    private val uiState: CreditApplicationCompleteUiState,
    private val activity: Activity
) : (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        when (event) {
            is CloseClick -> {
                analyticService.track(
                    if (uiState.isCheckoutJourney) CheckoutCloseAnalytics else CloseAnalytics
                )
                activity.finish()
            }

            is BackClick -> {
                // Back is only tracked here, and this handler does no navigation.
                analyticService.track(BackAnalytics)
            }
        }
    }
}
