/*
 * Function object returning a PreviewEntry's second value as nullable Any.
 */
package com.raltevo.android.vhbuildertools.address2

internal object SecondFieldGetter : Function1<PreviewEntry, Any?> {
    override fun invoke(p: PreviewEntry): Any? = p.second
}
