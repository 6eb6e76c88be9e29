/*
 * Stores a list of items and three click callbacks so that calling the object renders
 * creditTermsSection with them.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.creditTermsSection

class ItemListContent(
    private val items: List<ResultListItem>,
    private val onExpandClick: (String, Boolean) -> Unit,
    private val onReadMoreClick: (Int, ResultListItem) -> Unit,
    private val onDownloadPdfClick: (ResultListItem) -> Unit,
) {
    /**
     * The invoke operator lets a holder be called like a function, as content(), and passes every
     * stored value on unchanged.
     */
    @Composable
    operator fun invoke() = creditTermsSection(
        items,
        onExpandClick,
        onReadMoreClick,
        onDownloadPdfClick
    )
}
