/*
 * Draws parts of a credit application step in Compose. MessageBanner and PrimaryButton forward to
 * the shared components, and MessageBanner passes the banner type's error level.
 * SecondaryTextButton draws a plain text button. DocumentLinks renders a caller-supplied list in
 * order. For each document it reports once that the document was shown, then calls back on the
 * "Read more" and "Download PDF" taps.
 */
package com.raltevo.android.vhbuildertools.designsystem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.raltevo.android.vhbuildertools.htmltext.htmlToAnnotatedString
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.banner.MessageBannerType
import com.raltevo.android.vhbuildertools.credit2.DocumentUiModel
import com.raltevo.android.vhbuildertools.theme.AppColors

/** A message banner of [type] (components.MessageBanner): [title] over [content]. */
@Composable
fun MessageBanner(
    type: MessageBannerType,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = com.raltevo.android.vhbuildertools.components.MessageBanner(type.errorLevel, modifier, title, content)

/** The filled primary button (components.PrimaryButton). */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    com.raltevo.android.vhbuildertools.components.PrimaryButton(text, modifier, onClick)

/** A text-only button: [text] in [textColor]. */
@Composable
fun SecondaryTextButton(text: String, modifier: Modifier = Modifier, textColor: Color, onClick: () -> Unit) {
    // The colour goes on the inner Text, so textColor overrides the content colour the TextButton
    // would otherwise apply.
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = textColor, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * The list of [documents], as the step's accordion lays each out: its title, its snippet (HTML, cut at three
 * lines), a "Read more" link ([onDocumentClick], with the document's index in the list) and, for a downloadable
 * one, "Download PDF" ([onDownloadClick]); [onDocumentShown] once per document shown.
 */
@Composable
fun DocumentLinks(
    documents: List<DocumentUiModel>,
    onDocumentShown: (DocumentUiModel) -> Unit,
    onDocumentClick: (DocumentUiModel) -> Unit,
    onDownloadClick: (DocumentUiModel) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // No key() wraps each item, so each document's LaunchedEffect is tied to its place in the
        // loop; it runs again only when that place's position value changes.
        documents.forEachIndexed { index, document ->
            LaunchedEffect(document.position) { onDocumentShown(document) }
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                // The title is looked up as a string resource whose id is document.position, so
                // position must be a valid resource id or stringResource throws.
                Text(text = stringResource(document.position), fontWeight = FontWeight.SemiBold)
                // The snippet is parsed from HTML and capped at three lines with an ellipsis; the
                // full text is reached through "Read more".
                Text(text = htmlToAnnotatedString(document.snippet), maxLines = 3, overflow = TextOverflow.Ellipsis)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // clickable comes before padding, so the 8dp vertical padding is part of the
                    // link's tap area.
                    Text(
                        text = stringResource(com.raltevo.android.vhbuildertools.credit.R.string.read_more),
                        color = AppColors.primary,
                        textDecoration = TextDecoration.Underline,
                        modifier = Modifier.clickable { onDocumentClick(document.at(index)) }.padding(vertical = 8.dp),
                    )
                    // The download button appears only for a document with a non-null download,
                    // and its callback gets the document itself rather than document.at(index).
                    if (document.download != null) {
                        TextButton(onClick = { onDownloadClick(document) }) {
                            Text(stringResource(com.raltevo.android.vhbuildertools.credit.R.string.download_pdf))
                        }
                    }
                }
            }
        }
    }
}
