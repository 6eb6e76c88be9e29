/*
 * Passes the given URL straight to the fragment's openLoyaltyUrl, as OpenLinkHandler does.
 */
package com.raltevo.android.vhbuildertools.needahand

class OpenUrlHandler(private val fragment: LoyaltyFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.openLoyaltyUrl(url)
    }
}
