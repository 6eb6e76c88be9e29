package com.raltevo.android.vhbuildertools.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose's `Modifier.clip(shape)` as the decompiled composables call it. */
object ClipModifiers {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
