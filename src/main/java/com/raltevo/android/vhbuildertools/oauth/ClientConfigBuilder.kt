package com.raltevo.android.vhbuildertools.oauth

import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * AppAuth's AppAuthConfiguration.Builder with its fields open, as the sign-in code sets them:
 * which browsers may show the sign-in page ([serverConfig]) and how connections to the server are
 * opened ([connectionFactory]). [ClientOptions] turns the two into the configuration.
 */
class ClientConfigBuilder {
    var serverConfig: BrowserMatcher = AnyBrowserMatcher.INSTANCE
    var connectionFactory: ConnectionBuilder = DefaultConnectionBuilder.INSTANCE
}
