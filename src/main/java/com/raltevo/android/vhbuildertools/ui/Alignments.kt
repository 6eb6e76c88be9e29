package com.raltevo.android.vhbuildertools.ui

import androidx.compose.ui.Alignment

/** Compose's `Alignment` constants under the names the decompiled layouts read them by. */
object Alignments {
    val TopStart: Alignment = Alignment.TopStart
    val topStart: Alignment = Alignment.TopStart
    val Center: Alignment = Alignment.Center
    val BottomCenter: Alignment = Alignment.BottomCenter
    val bottomCenter: Alignment = Alignment.BottomCenter
    val bottomEnd: Alignment = Alignment.BottomEnd

    val top: Alignment.Vertical = Alignment.Top
    val Bottom: Alignment.Vertical = Alignment.Bottom
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    val Start: Alignment.Horizontal = Alignment.Start
    val start: Alignment.Horizontal = Alignment.Start
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
