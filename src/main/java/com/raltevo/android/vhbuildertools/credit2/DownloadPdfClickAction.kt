/*
 * Binds one item to the download callback so a click handler taking no arguments can start that
 * item's download.
 */
package com.raltevo.android.vhbuildertools.credit2

internal class DownloadPdfClickAction(
    private val onDownloadPdfClick: (ResultListItem) -> Unit,
    private val item: ResultListItem
) : () -> Unit {
    override fun invoke() {
        onDownloadPdfClick(item)
    }
}
