/*
 * Replaces the fragment adapter's items with the received list and then signals a full data
 * change.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject

internal class AdapterItemsObserver(private val fragment: LoyaltyFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.adapter.items = p1 as List<LoyaltyObject>
        fragment.adapter.notifyDataSetChanged()
    }
}
