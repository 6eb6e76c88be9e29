/*
 * Function that ignores its argument and always returns null.
 */
package com.raltevo.android.vhbuildertools.productfilter

object NullLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return null
    }
}
