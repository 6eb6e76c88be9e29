/*
 * A callback that takes a Document and sends it to onEvent wrapped in a DocumentLoadedEvent.
 */
package com.raltevo.android.vhbuildertools.credit.ui

class DocumentSelectedHandler(private val onEvent: (UiActionBase) -> Unit) :
    (Document) -> Unit {
    override fun invoke(document: Document) {
        onEvent(DocumentLoadedEvent(document))
    }
}
