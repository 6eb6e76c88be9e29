/*
 * Callback that records an event on a free format item through the impression tracker held by the
 * fragment's freeFormatViewModel.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.interaction.ItemInteraction
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

/**
 * Tracks an event on a free format item.
 */
class FreeFormatEventLambda(val fragment: FreeFormatFragment) :
    Function3<HomeScreenItem, ItemInteraction?, EventData, Unit> {
    /**
     * The interaction argument is ignored; every call is tracked under the fixed "FREE FORMAT"
     * label with null as the last argument.
     */
    override fun invoke(item: HomeScreenItem, interaction: ItemInteraction?, eventData: EventData) {
        fragment.freeFormatViewModel.impressionTracker
            .track(item, eventData, "FREE FORMAT", null)
    }
}
