package com.raltevo.android.vhbuildertools.htmltext

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.raltevo.android.vhbuildertools.b50.WebViewLauncher
import com.raltevo.android.vhbuildertools.links.EmailLink
import com.raltevo.android.vhbuildertools.links.PhoneLink
import com.raltevo.android.vhbuildertools.links.UrlLink

/** Tag of the annotations that carry a link's target in the text [htmlToAnnotatedString] builds. */
const val HTML_LINK_TAG = "html_link"

/**
 * Draws [html] markup as styled text (bold, italic, underline and links, as Android's
 * [Html.fromHtml] reads them). Tapping a link hands it to [onLinkClick] as a [WebViewLauncher]:
 * `mailto:` targets as an [EmailLink], `tel:` targets as a [PhoneLink], anything else as a [UrlLink].
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    style: TextStyle = LocalTextStyle.current,
    onLinkClick: (WebViewLauncher) -> Unit,
) {
    val text = remember(html) { htmlToAnnotatedString(html) }
    val contentColor = LocalContentColor.current
    val color = if (style.color != Color.Unspecified) style.color else contentColor
    ClickableText(text = text, modifier = modifier, style = style.copy(color = color)) { offset ->
        text.getStringAnnotations(HTML_LINK_TAG, offset, offset).firstOrNull()?.let { onLinkClick(linkOf(it.item)) }
    }
}

/** The tapped link for a link target: e-mail and phone targets lose their scheme. */
fun linkOf(target: String): WebViewLauncher = when {
    target.startsWith("mailto:", ignoreCase = true) -> EmailLink(target.substring("mailto:".length))
    target.startsWith("tel:", ignoreCase = true) -> PhoneLink(target.substring("tel:".length))
    else -> UrlLink(target)
}

/**
 * [html] as an [AnnotatedString]: bold/italic, underline and link spans become span styles, and each link's
 * target is kept as a [HTML_LINK_TAG] annotation over its text. Trailing line breaks are dropped.
 */
fun htmlToAnnotatedString(html: String): AnnotatedString {
    val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
    val end = spanned.trimEnd().length
    val builder = AnnotatedString.Builder(spanned.subSequence(0, end).toString())
    for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
        val start = spanned.getSpanStart(span).coerceAtMost(end)
        val stop = spanned.getSpanEnd(span).coerceAtMost(end)
        if (start >= stop) continue
        when (span) {
            is URLSpan -> {
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, stop)
                builder.addStringAnnotation(HTML_LINK_TAG, span.url, start, stop)
            }
            is StyleSpan -> builder.addStyle(
                when (span.style) {
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> SpanStyle()
                },
                start, stop,
            )
            is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, stop)
        }
    }
    return builder.toAnnotatedString()
}
