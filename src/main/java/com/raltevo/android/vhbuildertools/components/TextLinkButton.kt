/*
 * Wraps a Material TextButton so callers set only the label, its text style, the click handler, a
 * modifier and the padding, while the button's colours and shape stay at the Material defaults.
 */
package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A borderless button showing [text] in [style] (a link's look, textstyles.linkTextStyle). */
@Composable
fun TextLinkButton(
    text: String,
    style: TextStyle,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    // The padding defaults to the standard text button padding, and a caller can pass smaller
    // padding to bring the label closer to the text around it.
    TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        // The style's colour, when set, overrides the button's content colour; an unspecified
        // colour falls back to it.
        Text(text = text, style = style)
    }
}
