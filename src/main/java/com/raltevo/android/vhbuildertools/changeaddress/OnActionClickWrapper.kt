/*
 * Function object that passes each call on to the wrapped callback.
 */
package com.raltevo.android.vhbuildertools.changeaddress

class OnActionClickWrapper(private val onActionClick: () -> Unit) : () -> Unit {
    override fun invoke() = onActionClick.invoke()
}
