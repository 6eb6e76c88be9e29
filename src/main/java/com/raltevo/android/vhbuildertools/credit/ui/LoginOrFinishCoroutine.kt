/*
 * Calls setAgreed(false) when isLogin is true, otherwise finishes the activity if one was given.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity

suspend fun CreditAgreementViewModel.loginOrFinish(
    isLogin: Boolean,
    activity: Activity?,
) {
    if (isLogin) {
        setAgreed(false)
    } else {
        activity?.finish()
    }
}
