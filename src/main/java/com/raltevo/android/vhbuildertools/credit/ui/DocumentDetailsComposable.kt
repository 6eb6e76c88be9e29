/*
 * Lays out one document as a padded column with a download section first, then the document's HTML
 * rendered inside GlaMasker. The download section's title comes from the document's string
 * resource. Its click is wrapped in DocumentDownloadClick together with the document. Link taps in
 * the HTML go to a DocumentLinkHandler built from the local context and, when the application
 * implements it, CreditCompat.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.tools.GlaMasker
import com.raltevo.android.vhbuildertools.composeui.HtmlText
import com.raltevo.android.vhbuildertools.creditcompat.CreditCompat

@Composable
fun DocumentDetailsComposable(
    document: Document,
    onDownloadDocumentClick: (Document) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            start = 12.dp,
            end = 12.dp,
            bottom = 20.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        DocumentDownloadSection(
            title = stringResource(document.titleRes),
            buttonClickCallback = DocumentDownloadClick(
                onDownloadDocumentClick = onDownloadDocumentClick,
                document = document,
            )
        )

        val localContext: Context = LocalContext.current
        // The safe cast yields null when the application object does not implement CreditCompat,
        // and that null is passed on to the link handler instead of failing.
        val creditCompat: CreditCompat? = localContext.applicationContext as? CreditCompat
        GlaMasker {
            HtmlText(
                html = document.html,
                modifier = Modifier.padding(bottom = 20.dp),
                onTagClick = DocumentLinkHandler(
                    creditCompat = creditCompat,
                    context = localContext,
                ),
            )
        }
    }
}
