package com.raltevo.android.vhbuildertools.session

/** The accessors of the app's stored sign-in state under the name the session manager uses. */
typealias AuthStateFactory = com.raltevo.android.vhbuildertools.auth.AuthStateFactory
