/*
 * Function object returning how many elements a PreviewEntry's items() call yields.
 */
package com.raltevo.android.vhbuildertools.address2

internal object ListSizeGetter : Function1<PreviewEntry, Int> {
    override fun invoke(p: PreviewEntry): Int = p.items().size
}
