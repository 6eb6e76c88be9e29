/*
 * Pushes caption styling onto an AnnotatedString builder: a paragraph style, the caption font size
 * from ColorTokens, and the span style built from the inline CSS declarations. The returned Int is
 * the index that a later pop(index) call takes.
 */
package com.raltevo.android.vhbuildertools.b50

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.LineBreak
import com.raltevo.android.vhbuildertools.theme.ColorTokens

object CaptionStyleLambda : (AnnotatedString.Builder, List<String>) -> Int {
    override fun invoke(builder: AnnotatedString.Builder, styles: List<String>): Int {
        return builder.pushStyle(
            ParagraphStyle(lineBreak = LineBreak.d),
            SpanStyle(
                fontSize = ColorTokens.captionFontSize,
            ),
            styles.toSpanStyle(),
        )
    }
}
