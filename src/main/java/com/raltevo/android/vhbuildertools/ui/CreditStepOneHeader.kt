package com.raltevo.android.vhbuildertools.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.analytics3.ScreenEvent

/** Records [screen] as a screen view once ([ScreenSetup]). */
@Composable
fun TrackScreenView(screen: ScreenEvent) = ScreenSetup(screen)

/**
 * A page header: [title] over [description]. [level] is the title's heading level (1 the largest).
 * GUESSED sizes: 24sp for level 1, 20sp otherwise.
 */
@Composable
fun IllustratedHeader(level: Int, title: String, description: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(text = title, fontSize = if (level <= 1) 24.sp else 20.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = description)
    }
}
