/*
 * Compose preview that renders DocumentBottomBar for a sample document with inline HTML and no
 * download URL, marked as the first document.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.raltevo.android.vhbuildertools.commonui.R
import com.raltevo.android.vhbuildertools.screens.DocumentBottomBar

@Preview
@Composable
fun DocumentPreviewComposable() {
    val document: Document = Document(
        titleRes = R.string.pcci,
        html = """<p>This is some HTML</p>""",
        content = DocumentContent(url = null),
    )

    // No-op callbacks keep the preview free of navigation or download side effects.
    DocumentBottomBar(
        document = document,
        isFirstDocument = true,
        onPreviousDocumentClick = EmptyUnitCallback,
        onDownloadDocumentClick = EmptyDocumentCallback,
    )
}
