/*
 * Reacts to a Boolean status for the account screen. When the status is false and loginUserHelper
 * still reports a signed-in user, it runs a block that soft-logs in. Every other case wraps false
 * in a ResultWrapper for showLoading.
 */
package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.et.v
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.v7.q
import com.raltevo.android.vhbuildertools.compose2.m0

internal class AccountStatusHandler(
    private val fragment: AccountFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when {
            !value && fragment
                .loginUserHelper.isSignedIn() -> m0.a(v.a).q {
                val context = fragment.r()
                // Without a context no soft login is attempted, and showLoading gets false
                // instead.
                if (context != null) {
                    fragment.loginUserHelper.softLogin(context, true, null)
                } else {
                    fragment.viewModel.showLoading.k(ResultWrapper(false))
                }
            }

            else -> fragment.viewModel.showLoading.k(ResultWrapper(false))
        }
    }
}
