/*
 * Passes the value returned by getContentIfNotHandled into the main view model's showLoading, and
 * does nothing when that call returns null.
 */
package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

internal class AccountStateObserver(
    private val fragment: AccountFragment
) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(result: ResultWrapper<Boolean>) {
        result.getContentIfNotHandled()?.let {
            fragment.mainViewModel.showLoading.k(it)
        }
    }
}
