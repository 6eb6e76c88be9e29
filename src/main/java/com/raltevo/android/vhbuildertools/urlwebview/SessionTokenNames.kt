package com.raltevo.android.vhbuildertools.urlwebview

import com.raltevo.android.vhbuildertools.config2.EnvironmentConfig
import com.raltevo.android.vhbuildertools.config2.SessionToken

/** This brand's entry of the remote-config URL JSON ([EnvironmentConfig.config]), as the launcher names it. */
val EnvironmentConfig.sessionToken: SessionToken?
    get() = config

/**
 * The path of the page the web view's sign-in posts the app's tokens to ([SessionToken.brandPath]:
 * EnvironmentConfig.getUrlForBrand(null), which UrlWebViewActivity.handleSignIn signs in against,
 * is the base URL followed by it). Guess: the launcher's `token` read is taken to be this path,
 * as the only one it appends to the base URL for this brand.
 */
val SessionToken.token: String?
    get() = brandPath
