package com.raltevo.android.vhbuildertools.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.theme.ColorPalette

/**
 * A borderless text button in the link colour (the address and bag headers' "Change" / item-count links); disabled
 * while [onClick] is null.
 */
@Composable
fun TextButton(
    text: String,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    androidx.compose.material.TextButton(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = onClick != null,
        contentPadding = contentPadding,
    ) {
        Text(text = text, color = ColorPalette.linkColor, fontSize = fontSize, fontWeight = FontWeight.Bold)
    }
}
