/*
 * Draws a full-width row holding an arrow icon followed by the bold previous-document label in the
 * link color. It takes no parameters and has no click handling of its own, so any tap behavior has
 * to come from whatever wraps it.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.res.DocumentDrawables
import com.raltevo.android.vhbuildertools.theme.ColorPalette

@Composable
internal fun PreviousDocumentButton() {
    // The 16dp horizontal and 12dp vertical padding apply inside the full width; spacedBy puts 8dp
    // between icon and label, and CenterVertically lines the arrow up with the 16sp text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null contentDescription, accessibility services skip the arrow and announce only
        // the label beside it.
        Image(
            painter = painterResource(DocumentDrawables.previous_document_arrow),
            contentDescription = null
        )
        Text(
            text = stringResource(AddressErrorStrings.previous_document),
            color = ColorPalette.linkColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
