/*
 * Records an impression of a home-screen item through the view model's impression tracker, with
 * the fixed source label "FREE FORMAT" and the optional list name.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.tiles.Anonymous

class ItemTrackingAction(
    private val fragment: FreeFormatFragment
) : Function4<HomeScreenItem, Anonymous, EventData, String?, Unit> {
    override fun invoke(item: HomeScreenItem, tile: Anonymous, eventData: EventData, listName: String?) {
        this.fragment.viewModel.impressionTracker.track(item, eventData, "FREE FORMAT", listName)

    }

}
