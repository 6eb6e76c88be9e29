/*
 * Forwards an unhandled SnackbarMessage to the shared view model's messageEvent in a fresh
 * ResultWrapper. Null content is ignored, and content of any other type makes the cast throw.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage

class ResultForwardHandler(private val owner: BaseFragment) : (ResultWrapper<*>) -> Unit {
    override fun invoke(result: ResultWrapper<*>) {
        val snackbar = result.getContentIfNotHandled() as SnackbarMessage? ?: return
        owner.sharedViewModel.messageEvent.k(ResultWrapper<Any?>(snackbar))
    }
}
