package com.raltevo.android.vhbuildertools.serverconfig

import net.openid.appauth.browser.VersionedBrowserMatcher

/** AppAuth's BrowserAllowList: only the browsers it is given may show the sign-in page. */
typealias ServerConfig = net.openid.appauth.browser.BrowserAllowList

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
