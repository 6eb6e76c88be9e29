/*
 * Binds an index and item to the read-more callback, turning it into a parameterless click handler
 * for one list row.
 */
package com.raltevo.android.vhbuildertools.credit2

internal class ReadMoreClickAction(
    private val onReadMoreClick: (Int, ResultListItem) -> Unit,
    private val index: Int,
    private val item: ResultListItem
) : () -> Unit {
    override fun invoke() {
        onReadMoreClick(index, item)
    }
}
