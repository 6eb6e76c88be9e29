/*
 * Renders the credit terms section for inspection with one sample document whose snippet and body
 * are placeholder lorem ipsum text and whose callbacks all do nothing.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.LoremIpsum
import com.raltevo.android.vhbuildertools.screens.creditTermsSection

@Composable
fun previewResultList() {
    // LoremIpsum(64) and LoremIpsum(500) set the generated word counts; first() takes the single
    // string each provides.
    creditTermsSection(
        listResults = listOf(
            ResultListItem(
                title = "An Explanation of a Credit Account",
                snippet = LoremIpsum(64).values.first(),
                content = LoremIpsum(500).values.first(),
                action = PdfDownload(null)
            )
        ),
        onResultSelect = IgnoreResultLambda,
        onReadMoreClick = NoOpIndexedItemAction,
        onDownloadPdfClick = IgnoreItemAction
    )
}
