/*
 * Consumes a wrapped Boolean result and, only when it is non-null, publishes it as the shared
 * loading state.
 */
package com.raltevo.android.vhbuildertools.otheramount

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class BooleanResultObserver(private val screen: OtherAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        ((value as ResultWrapper<*>).consume() as Boolean?)?.let {
            screen.sharedViewModel().isLoading.k(it)
        }
    }
}
