/*
 * Pushes heading styling onto an AnnotatedString builder: a paragraph style, the heading font size
 * from ColorTokens with weight y0, and the span style built from the element's inline CSS
 * declarations. The returned Int is the index that pop(index) later takes.
 */
package com.raltevo.android.vhbuildertools.b50

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import com.raltevo.android.vhbuildertools.theme.ColorTokens

object HeadingStyleLambda : (AnnotatedString.Builder, List<String>) -> Int {
    override fun invoke(builder: AnnotatedString.Builder, styles: List<String>): Int {
        return builder.pushStyle(
            ParagraphStyle(lineBreak = LineBreak.d),
            SpanStyle(
                fontSize = ColorTokens.headingFontSize,
                fontWeight = FontWeight.y0,
            ),
            styles.toSpanStyle(),
        )
    }
}
