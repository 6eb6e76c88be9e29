/*
 * Shows a document title and its download handler by delegating both to DocumentDownloadSection.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable

@Composable
fun DocumentTitleContent(
    title: String,
    onDownloadDocumentClick: () -> Unit
) {
    DocumentDownloadSection(title, onDownloadDocumentClick)
}
