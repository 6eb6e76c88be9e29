package com.raltevo.android.vhbuildertools.b50

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** The tags drawn as blocks of their own ([BlockElement]). */
val blockTags: Set<String> = setOf(
    "p", "div", "li", "html", "body", "section", "article", "header", "footer", "blockquote", "dl", "dt", "dd",
)

/** The styled tags and the style each pushes (with the tag's own style declarations after it). */
val tagStyles: Map<String, AnnotatedString.Builder.(List<String>) -> Int> = mapOf(
    "h1" to HeadingStyleLambda,
    "h2" to HeadingStyleLambda,
    "h3" to SubheadingStyleLambda,
    "h4" to SubheadingStyleLambda,
    "h5" to SubheadingStyleLambda,
    "h6" to SubheadingStyleLambda,
    "small" to CaptionStyleLambda,
    "b" to SpanStyleLambda(SpanStyle(fontWeight = FontWeight.Bold)),
    "strong" to SpanStyleLambda(SpanStyle(fontWeight = FontWeight.Bold)),
    "i" to SpanStyleLambda(SpanStyle(fontStyle = FontStyle.Italic)),
    "em" to SpanStyleLambda(SpanStyle(fontStyle = FontStyle.Italic)),
    "u" to SpanStyleLambda(SpanStyle(textDecoration = TextDecoration.Underline)),
)

/** Pushes [style] merged with the tag's own declarations; the index pops it. */
class SpanStyleLambda(private val style: SpanStyle) : (AnnotatedString.Builder, List<String>) -> Int {
    override fun invoke(builder: AnnotatedString.Builder, styles: List<String>): Int =
        builder.pushStyle(style.merge(styles.toSpanStyle()))
}

/**
 * The style of an `<a>` tag with [attributes]: the link target (`href`) as an "email" (mailto:), "phoneNumber"
 * (tel:) or "url" annotation over the link's text, which is underlined. The returned index pops both.
 */
class LinkStyle(private val attributes: Map<String, String>) : (AnnotatedString.Builder, List<String>) -> Int {
    override fun invoke(builder: AnnotatedString.Builder, styles: List<String>): Int {
        val href = attributes["href"].orEmpty().trim()
        val index = when {
            href.startsWith("mailto:", ignoreCase = true) -> builder.pushStringAnnotation("email", href.substring(7))
            href.startsWith("tel:", ignoreCase = true) -> builder.pushStringAnnotation("phoneNumber", href.substring(4))
            else -> builder.pushStringAnnotation("url", href)
        }
        builder.pushStyle(SpanStyle(textDecoration = TextDecoration.Underline).merge(styles.toSpanStyle()))
        return index
    }
}

/** Pushes [paragraph], then [span] with [extra] over it; the returned index pops all of them. */
fun AnnotatedString.Builder.pushStyle(paragraph: ParagraphStyle, span: SpanStyle, extra: SpanStyle): Int {
    val index = pushStyle(paragraph)
    pushStyle(span.merge(extra))
    return index
}

/**
 * CSS declarations of a style attribute ("color: #d0021b", "font-weight: bold" ...) as a span style: colour,
 * background colour, font weight, font style, text decoration and font size (px or pt read as sp). Declarations it
 * does not know, or cannot read, are left out.
 */
fun List<String>.toSpanStyle(): SpanStyle = fold(SpanStyle()) { style, declaration ->
    val property = declaration.substringBefore(':').trim().lowercase()
    val value = declaration.substringAfter(':', "").trim().lowercase().removeSuffix("!important").trim()
    val next: SpanStyle? = when (property) {
        "color" -> cssColor(value)?.let { SpanStyle(color = it) }
        "background-color", "background" -> cssColor(value)?.let { SpanStyle(background = it) }
        "font-weight" -> when (value) {
            "bold", "bolder" -> FontWeight.Bold
            "normal", "lighter" -> FontWeight.Normal
            else -> value.toIntOrNull()?.takeIf { it in 1..1000 }?.let { FontWeight(it) }
        }?.let { SpanStyle(fontWeight = it) }
        "font-style" -> when (value) {
            "italic", "oblique" -> SpanStyle(fontStyle = FontStyle.Italic)
            "normal" -> SpanStyle(fontStyle = FontStyle.Normal)
            else -> null
        }
        "text-decoration", "text-decoration-line" -> when {
            "underline" in value -> SpanStyle(textDecoration = TextDecoration.Underline)
            "line-through" in value -> SpanStyle(textDecoration = TextDecoration.LineThrough)
            value == "none" -> SpanStyle(textDecoration = TextDecoration.None)
            else -> null
        }
        "font-size" -> value.removeSuffix("px").removeSuffix("pt").trim().toFloatOrNull()?.let { SpanStyle(fontSize = it.sp) }
        else -> null
    }
    if (next == null) style else style.merge(next)
}

/** A CSS colour: #rgb, #rrggbb, #aarrggbb or a colour name Android knows; null otherwise. */
private fun cssColor(value: String): Color? {
    val hex = if (value.length == 4 && value.startsWith("#")) "#" + value.drop(1).map { "$it$it" }.joinToString("") else value
    return runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()
}

/** R8's name of the line breaking the heading and caption styles use (guessed: Paragraph, the last one LineBreak declares). */
val LineBreak.Companion.d: LineBreak get() = LineBreak.Paragraph

/** R8's name of bold (700), as `d3.t0.y0`. */
val FontWeight.Companion.y0: FontWeight get() = FontWeight.Bold
