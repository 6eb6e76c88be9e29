package com.raltevo.android.vhbuildertools.authstate

/** The app's stored sign-in state ([com.raltevo.android.vhbuildertools.auth.AuthStateFactoryHolder]) under the names the login and checkout screens use. */
typealias AuthStateFactoryHolder = com.raltevo.android.vhbuildertools.auth.AuthStateFactoryHolder
typealias AuthStateManager = com.raltevo.android.vhbuildertools.auth.AuthStateFactoryHolder
typealias AuthStateFactory = com.raltevo.android.vhbuildertools.auth.AuthStateFactory
