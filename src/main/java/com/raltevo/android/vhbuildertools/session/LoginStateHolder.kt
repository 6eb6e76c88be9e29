package com.raltevo.android.vhbuildertools.session

/** The session's sign-in state under the name the auth manager uses; see [com.raltevo.android.vhbuildertools.login.LoginStateHolder]. */
typealias LoginStateHolder = com.raltevo.android.vhbuildertools.login.LoginStateHolder
