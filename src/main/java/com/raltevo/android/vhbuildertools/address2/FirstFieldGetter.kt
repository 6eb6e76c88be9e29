/*
 * Function object returning a PreviewEntry's first value as nullable Any.
 */
package com.raltevo.android.vhbuildertools.address2

internal object FirstFieldGetter : Function1<PreviewEntry, Any?> {
    override fun invoke(p: PreviewEntry): Any? = p.first
}
