/*
 * Passes the wrapper's content, when it yields any, to the shared view model's loading flag; null
 * content leaves that flag untouched.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class BooleanResultHandler(
    private val fragment: ChooseAmountFragment
) : (ResultWrapper<Boolean>) -> Unit {
    override fun invoke(booleanResultWrapper: ResultWrapper<Boolean>) {
        booleanResultWrapper.getContentIfNotHandled()?.let {
            fragment.sharedViewModel().loading.k(it)
        }
    }
}
