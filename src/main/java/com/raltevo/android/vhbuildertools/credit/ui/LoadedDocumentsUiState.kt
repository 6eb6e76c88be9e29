/*
 * Holds the loaded documents and the index of the one shown. From these it derives the current
 * document and whether that document is the first or the last.
 */
package com.raltevo.android.vhbuildertools.credit.ui

data class LoadedDocumentsUiState(
    val documents: List<Document>,
    val currentIndex: Int = 0,
) : DocumentsUiState() {
    /**
     * These values are computed once, at construction. An empty list, or an index outside
     * 0..lastIndex, throws IndexOutOfBoundsException. With a single document, the item is both
     * first and last.
     */
    val currentDocument: Document = documents[currentIndex]
    val isFirstDocument = currentIndex == 0
    val isLastDocument = currentIndex == documents.lastIndex
}
