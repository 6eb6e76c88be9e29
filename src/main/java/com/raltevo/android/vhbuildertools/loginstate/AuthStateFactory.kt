package com.raltevo.android.vhbuildertools.loginstate

/** The accessors of the app's stored sign-in state under the name the sign-in helper uses. */
typealias AuthStateFactory = com.raltevo.android.vhbuildertools.auth.AuthStateFactory
