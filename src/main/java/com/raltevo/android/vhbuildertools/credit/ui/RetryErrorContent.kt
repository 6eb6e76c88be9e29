/*
 * Renders the document-loading error banner as a composable lambda object. canRetry chooses
 * between a retry-now message with an underlined try-again link wired to onRetryClick, and a
 * retry-later message with no action. Both values are fixed at construction, so a change in retry
 * availability needs a new instance.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.composables.ErrorLevel
import com.raltevo.android.vhbuildertools.components.ErrorBanner
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.theme.ColorPalette

internal class RetryErrorContent(
    private val canRetry: Boolean,
    private val onRetryClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 20.dp
            )
        ) {
            // Uses ERROR level with the shared banner style from DocumentsUiDefaults.
            ErrorBanner(level = ErrorLevel.ERROR, style = DocumentsUiDefaults.bannerStyle) {
                // When false, no link is drawn and onRetryClick is never called from this content.
                if (canRetry) {
                    Text(text = stringResource(AddressErrorStrings.error_loading_your_documents_retry_now))
                    Spacer(modifier = Modifier.height(8.dp))
                    // ClickableText passes the tapped character offset to onClick; the lambda
                    // ignores it, so a tap on any part of the text triggers the retry.
                    ClickableText(
                        text = AnnotatedString(stringResource(AddressErrorStrings.try_again)),
                        style = TextStyle(
                            color = ColorPalette.linkColor,
                            textDecoration = TextDecoration.Underline
                        ),
                        onClick = { onRetryClick() }
                    )
                } else {
                    Text(
                        text = stringResource(AddressErrorStrings.error_loading_your_documents_retry_later)
                    )
                }
            }
        }
    }
}
