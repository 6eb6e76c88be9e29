package com.raltevo.android.vhbuildertools.login

/** The app's stored sign-in state under the name the token interceptor uses. */
typealias AuthStateManager = com.raltevo.android.vhbuildertools.auth.AuthStateFactoryHolder
