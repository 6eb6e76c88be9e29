/*
 * A second String callback object that also ignores its argument.
 */
package com.raltevo.android.vhbuildertools.changeaddress

public object NoOpStringCallbackAlt : (String) -> Unit {
    override fun invoke(it: String) {
        return
    }
}
