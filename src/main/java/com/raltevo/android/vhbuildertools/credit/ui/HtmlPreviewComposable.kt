/*
 * Renders DocumentBottomBar with a fixed sample document whose content is a short HTML string and
 * whose loader is built from null. It is not loading, accept is wired to NoOpAction, and download
 * is wired to EmptyDocumentConsumer.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.DocumentBottomBar

@Composable
fun HtmlPreviewComposable() {
    DocumentBottomBar(
        document = Document(
            title = AddressErrorStrings.pcci,
            content = "<p>This is some HTML</p>",
            contentLoader = DocumentContentLoader(null)
        ),
        isLoading = false,
        onAcceptClick = NoOpAction,
        onDownloadClick = EmptyDocumentConsumer
    )
}
