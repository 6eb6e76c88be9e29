/*
 * Supplies a no-op (Document) -> Unit handler that ignores the document it receives.
 */
package com.raltevo.android.vhbuildertools.credit.ui

object EmptyDocumentConsumer : (Document) -> Unit {
    override fun invoke(document: Document) {
        // Do nothing
    }
}
