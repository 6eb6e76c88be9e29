/*
 * Renders a link element's text by letting applyStyle push its styles, rendering its children into
 * the same AnnotatedString builder, then popping back to the returned index. Called without a
 * builder, it draws the text itself and sends link taps to onLinkClick.
 */
package com.raltevo.android.vhbuildertools.b50

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

class LinkElement(
    parent: HtmlElement?,
    name: String,
    styles: List<String>,
    val applyStyle: AnnotatedString.Builder.(List<String>) -> Int,
    val onLinkClick: (WebViewLauncher) -> Unit,
    children: MutableList<ChildElement> = mutableListOf(),
) : HtmlElement(parent, name, styles, children) {
    @Composable
    override fun render(annotatedStringBuilder: AnnotatedString.Builder?) {
        // A null builder marks the outermost element, which starts its own builder; nested
        // children share their caller's builder.
        val builder = annotatedStringBuilder ?: AnnotatedString.Builder()
        val index = builder.applyStyle(styles)
        children.forEach { it.render(builder) }
        builder.pop(index)
        // Only the outermost element draws the collected text.
        if (annotatedStringBuilder == null) {
            val annotatedString = builder.toAnnotatedString()
            ClickableText(
                annotatedString,
                modifier = Modifier.padding(
                    bottom = 4.dp,
                ),
                onClick = remember(annotatedString, this) {
                    OffsetClickHandler(this, annotatedString)
                },
            )
        }
    }
}
