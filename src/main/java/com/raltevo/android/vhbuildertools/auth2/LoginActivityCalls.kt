package com.raltevo.android.vhbuildertools.auth2

import com.raltevo.android.vhbuildertools.endpoints.EndpointConfig
import net.openid.appauth.AuthorizationServiceConfiguration
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity

/** The sign-in server's settings the login screen loaded ([LoginActivity.authConfig]). */
val LoginActivity.endpointConfig: EndpointConfig?
    get() = authConfig

/** The sign-in server's endpoints the login screen built in onCreate ([LoginActivity.authRequest]). */
val LoginActivity.config: AuthorizationServiceConfiguration
    get() = authRequest
