/*
 * Holds loadingState, an f0 created with false that the fragment writes through k while checking
 * the account.
 */
package com.raltevo.android.vhbuildertools.loyaltysignin

import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.signin2.AuthManager

class LoyaltySignInViewModel constructor(
    loginUserHelper: AuthManager = AuthManager.getInstance()
) : n1() {

    init {
        // Created and discarded
        f0<Any>()
    }

    val loadingState = f0(false)
}
