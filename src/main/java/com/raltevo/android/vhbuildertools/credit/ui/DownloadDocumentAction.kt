/*
 * Binds one Document to a download callback, giving a no-argument action that passes that document
 * on each call.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DownloadDocumentAction(
    private val onDownloadDocumentClick: (Document) -> Unit,
    private val document: Document
) : () -> Unit {
    override fun invoke() {
        onDownloadDocumentClick(document)
    }
}
