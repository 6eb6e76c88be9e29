package com.raltevo.android.vhbuildertools.oauth

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.browser.BrowserMatcher
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * AppAuth's AppAuthConfiguration, called as its constructor is: the browser matcher, the
 * connection builder, whether the issuer's HTTPS check is skipped, and the constructor's unused
 * marker argument.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ClientOptions(
    browserMatcher: BrowserMatcher,
    connectionBuilder: ConnectionBuilder,
    skipIssuerHttpsCheck: Boolean,
    marker: Any?,
): AppAuthConfiguration =
    AppAuthConfiguration.Builder()
        .setBrowserMatcher(browserMatcher)
        .setConnectionBuilder(connectionBuilder)
        .setSkipIssuerHttpsCheck(skipIssuerHttpsCheck)
        .build()
