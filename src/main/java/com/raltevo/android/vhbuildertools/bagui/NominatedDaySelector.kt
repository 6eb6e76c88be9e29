/*
 * Handles a picked calendar day: it adds a shop delivery option for that day at the stored
 * position with the handler's amount, selects option 2 in the view model, tracks the selection
 * only when the date formats to non-empty text, and then dismisses the handler's callback.
 */
package com.raltevo.android.vhbuildertools.bagui

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsEventType
import com.raltevo.android.vhbuildertools.analytics3.DeliveryInteractionEvent
import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.callbacks.DayCallback
import com.raltevo.android.vhbuildertools.checkout2.NominatedDayClosedHandler
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

internal class NominatedDaySelector(
    private val callback: DayCallback,
    private val optionPosition: Int
) : (CalendarDay) -> Unit {
    override fun invoke(day: CalendarDay) {
        // Throws ClassCastException unless the callback is a NominatedDayClosedHandler.
        with(callback as NominatedDayClosedHandler) {
            fragment.addShopDeliveryOption(day, optionPosition, amount)
            fragment.viewModel.selectDeliveryOption(2)

            val formattedDate = day.date?.let { UiUtils.formatIsoDateAsLongDate(it) }
            if (!formattedDate.isNullOrEmpty()) {
                fragment.analyticsService.track(DeliveryInteractionEvent(formattedDate, AnalyticsEventType.NOMINATED_DAY_SELECTION))
            }

            // Skipped when the handler's own callback is null.
            this.callback?.dismiss()
        }
    }
}
