/*
 * Takes a dismissed ResultListItem and does nothing with it.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object DismissHandler : Function1<ResultListItem, Unit> {
    override fun invoke(item: ResultListItem) {}
}
