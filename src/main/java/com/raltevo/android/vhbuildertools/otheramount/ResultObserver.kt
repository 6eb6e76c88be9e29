/*
 * Consumes a wrapped result and closes the screen when it yields any non-null Boolean, true or
 * false alike.
 */
package com.raltevo.android.vhbuildertools.otheramount

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ResultObserver(private val screen: OtherAmountFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if ((value as ResultWrapper<*>).consume() as Boolean? != null) {
            screen.closeScreen()
        }
    }
}
