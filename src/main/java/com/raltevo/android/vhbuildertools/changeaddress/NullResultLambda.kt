/*
 * Function object that returns null for any input, including null.
 */
package com.raltevo.android.vhbuildertools.changeaddress

public object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
