/*
 * Result listener that tracks SheetDismissedEvent for a b result or for a c result holding false.
 * For example, c(true), sent by the close path in BottomSheetContent, logs nothing.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analyticsevents.SheetDismissedEvent
import com.raltevo.android.vhbuildertools.shop2.b
import com.raltevo.android.vhbuildertools.shop2.c
import com.raltevo.android.vhbuildertools.shop2.d

class ResultAnalyticsHandler(
    private val analyticsService: AnalyticsService
) : (d<Boolean>) -> Unit {
    override fun invoke(result: d<Boolean>) {
        // A canceled sheet or a false result counts as a dismissal.
        if (result is b || (result is c<*> && !(result.a as Boolean))) {
            analyticsService.trackEvent(SheetDismissedEvent)
        }
    }
}
