/*
 * Hands each posted tile list to the fragment adapter's differ, casting the value to a list of
 * influencer items.
 */
package com.raltevo.android.vhbuildertools.influence

/**
 * Set page items in adapter
 */
class InfluencerPageItemsObserver(private val fragment: InfluencerFragment) :
    (Any) -> Unit {

    override fun invoke(data: Any) {
        @Suppress("UNCHECKED_CAST") val list = data as List<InfluencerListItem>
        fragment.adapter.differ.submitList(list, null)
    }
}
