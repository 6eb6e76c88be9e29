/*
 * Passes a deeplink and an optional URL straight to the fragment's openDeeplink.
 */
package com.raltevo.android.vhbuildertools.cta

class DeeplinkAction(
    private val fragment: FreeFormatFragment
) : Function2<String, String?, Unit> {
    override fun invoke(deeplink: String, url: String?) {
        fragment.openDeeplink(deeplink, url)
    }

}
