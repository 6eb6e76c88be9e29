package com.raltevo.android.vhbuildertools.serverconfig

import net.openid.appauth.browser.VersionedBrowserMatcher

/**
 * The browsers the sign-in code allows ([ServerConfig]): AppAuth's custom-tab matchers for Chrome,
 * Samsung Internet and Firefox.
 */
object ServerConstants {
    @JvmField
    val ENDPOINT: VersionedBrowserMatcher = VersionedBrowserMatcher.CHROME_CUSTOM_TAB

    @JvmField
    val CLIENT_ID: VersionedBrowserMatcher = VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB

    @JvmField
    val SCOPE: VersionedBrowserMatcher = VersionedBrowserMatcher.FIREFOX_CUSTOM_TAB
}
