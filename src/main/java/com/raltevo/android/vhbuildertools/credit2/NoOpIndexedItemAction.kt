/*
 * Singleton two-argument callback ignoring index and item, used as the preview's read-more
 * handler.
 */
package com.raltevo.android.vhbuildertools.credit2

internal object NoOpIndexedItemAction : (Int, ResultListItem) -> Unit {
    override fun invoke(index: Int, item: ResultListItem) {
        // No action
    }
}
