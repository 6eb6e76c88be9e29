/*
 * On a non-null login result, it rebuilds the header banner and refreshes tokens, with a
 * PagesUpdateCallback given as the refresh callback. A null result does nothing.
 */
package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.signin2.LoginResult

internal class ReloadOnResultObserver(
    private val fragment: AccountFragment
) : (LoginResult?) -> Unit {
    override fun invoke(result: LoginResult?) {
        if (result != null) {
            fragment.apply {
                setupHeaderBanner()
                loginUserHelper.refreshTokens(
                    context = r(),
                    callback = PagesUpdateCallback(
                        fragment = fragment
                    )
                )
            }
        }
    }
}
