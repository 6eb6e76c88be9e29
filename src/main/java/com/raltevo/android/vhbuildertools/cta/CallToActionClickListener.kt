/*
 * Turns a click on a call-to-action view into one onCallToAction call on the holder. The call
 * passes the item, tracking data from buildTrackingData, a new EventData and one of the item's two
 * actions, chosen by actionType.
 */
package com.raltevo.android.vhbuildertools.cta

import android.view.View
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem

class CallToActionClickListener(
    val adapter: FreeFormatItemViewHolder,
    val item: HomeScreenItem,
    val position: Int,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            // An actionType of 0 sends the primary action and passes index 0 to buildTrackingData.
            // A null label is passed as an empty string.
            0 -> {
                adapter.onCallToAction(
                    item,
                    adapter.buildTrackingData(
                        item,
                        position,
                        item.label ?: "", 0
                    ),
                    EventData(),
                    item.primaryAction
                )
            }

            else -> {
                // Every other actionType, not only 1, lands here and sends the secondary action
                // with index 1.
                adapter.onCallToAction(
                    item,
                    adapter.buildTrackingData(
                        item,
                        position,
                        item.label ?: "", 1
                    ),
                    EventData(),
                    item.secondaryAction
                )
            }
        }
    }
}
