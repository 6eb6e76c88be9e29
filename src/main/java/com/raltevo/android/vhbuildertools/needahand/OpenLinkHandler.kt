/*
 * Forwards the given URL to the fragment's openLoyaltyUrl.
 */
package com.raltevo.android.vhbuildertools.needahand

class OpenLinkHandler(private val fragment: LoyaltyFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.openLoyaltyUrl(url)
    }
}
