/*
 * Records in preferences that the loyalty feed has been seen, but only when the received value is
 * true and the fragment still has a context. False or null do nothing.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.storage.CartPreferencesHolder

internal class LoyaltySeenObserver(private val fragment: LoyaltyFragment): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean? == true) {
            fragment.context?.let {
                CartPreferencesHolder.putBoolean2(
                    it,
                    "loyalty_filename",
                    "has_seen_loyalty_feed", true
                )
            }
        }
    }
}
