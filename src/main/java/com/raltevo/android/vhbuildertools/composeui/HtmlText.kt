package com.raltevo.android.vhbuildertools.composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher

/**
 * [html] drawn as styled text ([com.raltevo.android.vhbuildertools.htmltext.HtmlText]) under the name and
 * argument order the credit documents call it by: a tapped link goes to [onTagClick].
 */
@Composable
fun HtmlText(html: String, onTagClick: (WebViewLauncher) -> Unit, modifier: Modifier = Modifier) =
    com.raltevo.android.vhbuildertools.htmltext.HtmlText(modifier = modifier, html = html, onLinkClick = onTagClick)
