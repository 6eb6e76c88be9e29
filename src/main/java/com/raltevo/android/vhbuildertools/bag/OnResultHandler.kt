/*
 * Reacts to a login result for the bag fragment, and acts only when the result is non-null and
 * fragment.F() returns true.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.auth.AuthStateFactoryHolder
import com.raltevo.android.vhbuildertools.signin2.LoginResult

class OnResultHandler(private val fragment: BagFragment) : (LoginResult?) -> Unit {
    override fun invoke(result: LoginResult?) {
        if (result != null) {
            if (fragment.F()) {
                // Codes 2000, 2001 and 2002 only reset requestCode to -1, so a later result with
                // no new code reaches the else branch.
                when (fragment.requestCode) {
                    2001 -> {
                        fragment.requestCode = -1
                    }
                    2000, 2002 -> {
                        fragment.requestCode = -1
                    }
                    else -> {
                        if (fragment.loginUserHelper.isLoggedIn()) {
                            // When signed in, the bag is synced and DismissPromptLambda refreshes
                            // the fragment's bag whenever syncBag invokes it.
                            fragment.viewModel.syncBag(DismissPromptLambda(fragment))
                        } else {
                            fragment.refreshBag()
                        }
                    }
                }
                // Runs after every requestCode branch, clearing loginPending on the current auth
                // state.
                val authState = AuthStateFactoryHolder.getInstance(fragment.requireContext()).currentState()
                authState.loginPending = false
            }
        }
    }
}
