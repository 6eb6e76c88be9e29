package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The documents' loading card, as the decompiled LoadingBanner (ComposeScreenHelpersKt.kt) draws it: full width,
 * taking the column's remaining height, 20 dp above the bottom, white (`d50.a.b`), elevation 8, holding the spinner
 * and, once [showExplanation], its explanation ([ExplanationContent], LoadingBanner's card content `t2`).
 */
@Composable
fun ColumnScope.Loading(showExplanation: Boolean) {
    Card(
        modifier = Modifier.fillMaxWidth().weight(1f, fill = true).padding(bottom = 20.dp),
        backgroundColor = Color.White,
        elevation = 8.dp,
    ) {
        ExplanationContent(showExplanation)()
    }
}
