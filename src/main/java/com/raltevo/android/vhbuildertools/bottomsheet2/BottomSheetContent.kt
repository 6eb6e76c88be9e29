/*
 * Composable sheet body that shows ExitDialog and routes its events. On close, it records an
 * analytics event and then sends true back through the navigator. On back, it records a different
 * event and then finishes the host activity. Each branch tracks analytics before it navigates, so
 * the event is logged even if navigation tears down the screen.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

import android.app.Activity
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analyticsevents.BackClickedEvent
import com.raltevo.android.vhbuildertools.analyticsevents.CloseClickedEvent
import com.raltevo.android.vhbuildertools.screens.ExitDialog
import com.raltevo.android.vhbuildertools.shop2.e

class BottomSheetContent(
    private val resultBackNavigator: e<Boolean>,
    private val analyticsService: AnalyticsService,
    private val activity: Activity?
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        ExitDialog { event ->
            when (event) {
                is CloseClicked -> {
                    analyticsService.trackEvent(CloseClickedEvent)
                    // Sends true as the sheet result; ResultAnalyticsHandler logs no dismissal
                    // when a c result holds true.
                    resultBackNavigator.b(true, false)
                }

                is BackClicked -> {
                    analyticsService.trackEvent(BackClickedEvent)
                    // With a null activity, back only logs the event and nothing is closed.
                    activity?.finish()
                }
            }
        }
    }
}
