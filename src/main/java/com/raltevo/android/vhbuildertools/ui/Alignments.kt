/*
 * Exposes Compose's alignment constants as static fields, several under two spellings that hold
 * the same value, so callers using either casing get identical placement.
 */
package com.raltevo.android.vhbuildertools.ui

import androidx.compose.ui.Alignment

/** Compose's `Alignment` constants under the names the decompiled layouts read them by. */
object Alignments {
    @JvmField
    val TopStart: Alignment = Alignment.TopStart
    @JvmField
    val topStart: Alignment = Alignment.TopStart
    @JvmField
    val Center: Alignment = Alignment.Center
    @JvmField
    val BottomCenter: Alignment = Alignment.BottomCenter
    @JvmField
    val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField
    val bottomEnd: Alignment = Alignment.BottomEnd

    /**
     * Vertical alignments, as a Row's verticalAlignment takes.
     */
    @JvmField
    val top: Alignment.Vertical = Alignment.Top
    @JvmField
    val Bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically

    /**
     * Horizontal alignments, as a Column's horizontalAlignment takes.
     */
    @JvmField
    val Start: Alignment.Horizontal = Alignment.Start
    @JvmField
    val start: Alignment.Horizontal = Alignment.Start
    @JvmField
    val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
