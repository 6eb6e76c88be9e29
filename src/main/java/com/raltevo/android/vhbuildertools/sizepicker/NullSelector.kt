/*
 * Shared function that ignores its argument and always returns null.
 */
package com.raltevo.android.vhbuildertools.sizepicker

object NullSelector : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
