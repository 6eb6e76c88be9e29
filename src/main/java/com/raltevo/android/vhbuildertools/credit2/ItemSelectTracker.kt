/*
 * Handles a download-PDF tap by recording an analytics event with the item title and then emitting
 * an ItemSelectedEvent, so the event handler decides what happens to the item.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.creditapplication.DownloadPdfCta

internal class ItemSelectTracker(
    private val analyticsService: AnalyticsService,
    private val onEvent: (CreditEvent) -> Unit
) : (ResultListItem) -> Unit {
    override fun invoke(item: ResultListItem) {
        analyticsService.track(DownloadPdfCta(item.title))
        onEvent(ItemSelectedEvent(item))
    }
}
