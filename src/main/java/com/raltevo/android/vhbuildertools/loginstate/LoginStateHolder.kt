package com.raltevo.android.vhbuildertools.loginstate

/** The session's sign-in state under the name the sign-in code uses; see [com.raltevo.android.vhbuildertools.login.LoginStateHolder]. */
typealias LoginStateHolder = com.raltevo.android.vhbuildertools.login.LoginStateHolder
