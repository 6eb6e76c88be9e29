/*
 * Renders the stored HTML string with HtmlText each time it is invoked, and passes the caller's
 * link handler through unchanged.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.htmltext.HtmlText
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

/** HTML link text, full width with horizontal and bottom padding. */
internal class LinkTextContent(
    private val text: String,
    private val onLinkClick: (WebViewLauncher) -> Unit,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // fillMaxWidth comes before padding, so the component spans the full width while the text sits
    // 16 dp in from each side, with 8 dp below.
    HtmlText(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
        html = text,
        onLinkClick = onLinkClick,
    )
  }
}
