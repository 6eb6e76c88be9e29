/*
 * Shows a dialog title as Text sized by ColorTokens.titleFontSize, with no other styling set.
 */
package com.raltevo.android.vhbuildertools.confirmdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.theme.ColorTokens

@Composable
fun DialogTitleContent(title: String) {
    Text(title, fontSize = ColorTokens.titleFontSize)
}
